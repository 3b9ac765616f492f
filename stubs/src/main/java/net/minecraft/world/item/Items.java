// Stand-in for Minecraft's Items (not served here): the vanilla items used; named ones are in the item registry.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

public class Items
{
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/**
	 * Poppy, red tulip, potion and flint and steel are plain Items here, while Minecraft makes
	 * them block items, a PotionItem and a FlintAndSteelItem.
	 */
	public static final Item f_41940_ = register("poppy", new Item(new Item.Properties()));
	public static final Item f_41944_ = register("red_tulip", new Item(new Item.Properties()));
	public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item f_42655_ = register("lead", new LeadItem(new Item.Properties()));
	public static final Item f_42574_ = register("shears", new ShearsItem(new Item.Properties().m_41503_(238)));
	public static final Item f_42383_ = register("iron_sword", new SwordItem(new Item.Properties().m_41503_(250)));
	public static final Item f_42384_ = register("iron_shovel", new ShovelItem(new Item.Properties().m_41503_(250)));
	public static final Item f_42386_ = register("iron_axe", new AxeItem(new Item.Properties().m_41503_(250)));
	public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
	public static final Item f_42406_ = register("bread", new Item(new Item.Properties().m_41489_(new FoodProperties(5, 0.6F))));

	static { register("oak_fence", new BlockItem(Blocks.f_50132_, new Item.Properties())); }

	private static Item register(String name, Item item) { return Registry.m_122965_(Registry.f_122827_, new ResourceLocation(name), item); }
}
