// Stand-in for Minecraft's ItemCooldowns (not served here): plain, stores the cooldowns set.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns
{
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	public void m_41524_(Item item, int ticks) { cooldowns.put(item, ticks); }
}
