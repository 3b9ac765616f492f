// Stand-in for Minecraft's FoodData (not served here): plain, a full food bar.
package net.minecraft.world.food;

public class FoodData
{
	private int foodLevel = 20;

	public boolean m_38721_() { return foodLevel < 20; }
}
