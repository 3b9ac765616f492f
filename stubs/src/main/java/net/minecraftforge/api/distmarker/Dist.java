// Stand-in for Forge's Dist (not served here): the two sides a mod runs on.
package net.minecraftforge.api.distmarker;

public enum Dist
{
	CLIENT, DEDICATED_SERVER;
}
