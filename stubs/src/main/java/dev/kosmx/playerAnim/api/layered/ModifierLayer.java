// Stand-in for PlayerAnimator's ModifierLayer (not served here): plain.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation
{
	public ModifierLayer() {}

	public void setAnimation(T animation) {}
}
