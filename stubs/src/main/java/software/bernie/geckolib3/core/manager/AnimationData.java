// Stand-in for GeckoLib's AnimationData (not served here): plain.
package software.bernie.geckolib3.core.manager;

public class AnimationData
{
}
