// Stand-in for Minecraft's LootContextParamSets (not served here): the block and chest sets.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets
{
	public static final LootContextParamSet f_81411_ = new LootContextParamSet("chest");
	public static final LootContextParamSet f_81421_ = new LootContextParamSet("block");
}
