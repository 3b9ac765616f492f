// Stand-in for PlayerAnimator's ModifierLayer (not served here): plain, holds an animation.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation
{
	private T animation;

	public ModifierLayer() {}
	public ModifierLayer(T animation) { this.animation = animation; }

	public void setAnimation(T animation) { this.animation = animation; }
}
