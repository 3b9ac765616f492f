// Stand-in for GeckoLib's AnimationFactory (not served here): plain, stores its animatable.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory
{
	private final IAnimatable animatable;

	public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }
}
