// Stand-in for Minecraft's RecipeManager (not served here): plain, holds no recipes.
package net.minecraft.world.item.crafting;

import java.util.Optional;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager
{
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) { return Optional.empty(); }
}
