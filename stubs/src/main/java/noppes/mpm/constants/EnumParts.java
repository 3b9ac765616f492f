// Stand-in for More Player Models' EnumParts (not served here): plain.
package noppes.mpm.constants;

public enum EnumParts
{
	HEAD, BODY, ARM_LEFT, ARM_RIGHT, LEG_LEFT, LEG_RIGHT
}
