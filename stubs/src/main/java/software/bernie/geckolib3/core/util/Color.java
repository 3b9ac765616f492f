// Stand-in for GeckoLib's Color (not served here): an ARGB color.
package software.bernie.geckolib3.core.util;

public class Color
{
	public Color(int argb) {}

	public static Color ofHSB(float hue, float saturation, float brightness) { return new Color(java.awt.Color.HSBtoRGB(hue, saturation, brightness)); }
}
