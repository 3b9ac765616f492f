/*
 * Creative inventory tab labelled "am" with a search bar, whose m_6976_ builds a new
 * ModItems.HANDCUFFS stack on each call.
 */
package teltabex.content;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class AbductionTab extends CreativeModeTab {

    public AbductionTab() {
        super("am");
    }

    @Override
    public boolean hasSearchBar() {
        return true;
    }

    @NotNull
    @Override
    public ItemStack m_6976_() {
        return new ItemStack(ModItems.HANDCUFFS.get());
    }
}
