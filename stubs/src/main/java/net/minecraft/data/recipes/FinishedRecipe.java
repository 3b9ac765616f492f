// Stand-in for Minecraft's FinishedRecipe (not served here): plain.
package net.minecraft.data.recipes;

public interface FinishedRecipe
{
}
