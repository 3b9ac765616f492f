// Stand-in for PlayerAnimator's MathHelper (not served here): the same linear interpolation.
package dev.kosmx.playerAnim.core.util;

public class MathHelper
{
	public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
