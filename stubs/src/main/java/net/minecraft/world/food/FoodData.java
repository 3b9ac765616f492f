// Stand-in for Minecraft's FoodData (not served here): food level, saturation and exhaustion; eating, exhaustion and the save data as in Minecraft.
package net.minecraft.world.food;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData
{
	private int foodLevel = 20;
	private float saturationLevel = 5, exhaustionLevel;

	public void m_38707_(int nutrition, float saturationModifier)
	{
		foodLevel = Math.min(nutrition + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2, foodLevel);
	}
	public void m_38712_(Item item, ItemStack stack) { if(item.m_41472_()) m_38707_(item.m_41473_().m_38744_(), item.m_41473_().m_38745_()); }
	/** As tick, without healing and starving: each 4 of exhaustion takes a saturation point, or a food point when none is left. */
	public void m_38710_(Player player)
	{
		if(exhaustionLevel <= 4) return;
		exhaustionLevel -= 4;
		if(saturationLevel > 0) saturationLevel = Math.max(saturationLevel - 1, 0);
		else foodLevel = Math.max(foodLevel - 1, 0);
	}
	public void m_38719_(CompoundTag tag)
	{
		tag.m_128405_("foodLevel", foodLevel);
		tag.m_128350_("foodSaturationLevel", saturationLevel);
	}
	public void m_38715_(CompoundTag tag)
	{
		if(!tag.m_128425_("foodLevel", 99)) return;
		foodLevel = tag.m_128451_("foodLevel");
		saturationLevel = tag.m_128457_("foodSaturationLevel");
	}
	public boolean m_38721_() { return foodLevel < 20; }
	public void m_38703_(float exhaustion) { exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40); }
}
