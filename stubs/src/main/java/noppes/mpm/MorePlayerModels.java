// Stand-in for More Player Models (not served here): plain.
package noppes.mpm;

public class MorePlayerModels
{
	public static boolean Compatibility;
}
