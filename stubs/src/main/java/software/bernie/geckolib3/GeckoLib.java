// Stand-in for GeckoLib (not served here): plain.
package software.bernie.geckolib3;

public class GeckoLib
{
	public static void initialize() {}
}
