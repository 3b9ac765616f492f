// Stand-in for Minecraft's TargetingConditions (not served here): a range and a selector.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

/**
 * Tests aliveness, the selector and plain distance; Minecraft also scales the range by the
 * target's visibility.
 */
public class TargetingConditions
{
	private double range = -1;
	private Predicate<LivingEntity> selector;

	public static TargetingConditions m_148353_() { return new TargetingConditions(); }
	public TargetingConditions m_26883_(double range) { this.range = range; return this; }
	public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }
	public boolean m_26885_(LivingEntity source, LivingEntity target)
	{
		if(source == target || !target.m_6084_() || selector != null && !selector.test(target)) return false;
		return range < 0 || source == null || source.m_20270_(target) <= range;
	}
}
