// Stand-in for GeckoLib's AnimationFactory (not served here): plain.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory
{
	public AnimationFactory(IAnimatable animatable) {}
}
