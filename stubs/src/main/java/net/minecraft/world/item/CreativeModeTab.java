// Stand-in for Minecraft's CreativeModeTab with Forge's additions (not served here): stores its label.
package net.minecraft.world.item;

public abstract class CreativeModeTab
{
	private final String label;

	public CreativeModeTab(String label) { this.label = label; }

	public abstract ItemStack m_6976_();
	public boolean hasSearchBar() { return false; }
}
