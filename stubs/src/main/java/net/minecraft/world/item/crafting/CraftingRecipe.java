// Stand-in for Minecraft's CraftingRecipe (not served here): plain.
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

public interface CraftingRecipe extends Recipe<CraftingContainer>
{
}
