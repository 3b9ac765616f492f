// Stand-in for Minecraft's CreativeModeTab with Forge's additions (not served here): plain.
package net.minecraft.world.item;

public abstract class CreativeModeTab
{
	public CreativeModeTab(String label) {}

	public abstract ItemStack m_6976_();
	public boolean hasSearchBar() { return false; }
}
