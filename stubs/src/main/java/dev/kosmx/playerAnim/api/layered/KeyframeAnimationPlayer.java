// Stand-in for PlayerAnimator's KeyframeAnimationPlayer (not served here): plain; plays nothing.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation
{
	public KeyframeAnimationPlayer(KeyframeAnimation animation) {}
}
