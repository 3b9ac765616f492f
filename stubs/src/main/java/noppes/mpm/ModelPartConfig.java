// Stand-in for More Player Models' ModelPartConfig (not served here): plain, unscaled and unmoved.
package noppes.mpm;

public class ModelPartConfig
{
	public float scaleX = 1, scaleY = 1, scaleZ = 1;
	public float transX, transY, transZ;
}
