// Stand-in for Minecraft's Mth (not served here): the same formulas, without lookup tables.
package net.minecraft.util;

public class Mth
{
	public static float m_14031_(float value) { return (float) Math.sin(value); }
	public static float m_14089_(float value) { return (float) Math.cos(value); }
	public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
	public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
	public static float m_14195_(float value) { return (float) (1 / Math.sqrt(value)); }
}
