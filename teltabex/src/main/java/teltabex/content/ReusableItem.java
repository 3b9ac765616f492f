/*
 * KeyItem that always reports a container item, and that container item is whatever m_41777_
 * returns for the given stack.
 */
package teltabex.content;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ReusableItem extends KeyItem {

    public ReusableItem() {
        // The default constructor places the item in ModItems.ABDUCTION_ITEM_GROUP and passes 1 to
        // m_41487_.
        super(new Item.Properties()
                .m_41491_(ModItems.ABDUCTION_ITEM_GROUP)
                .m_41487_(1)
        );
    }

    public ReusableItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every stack, so Forge always asks getContainerItem after this item is used
     * in crafting.
     */
    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        return itemStack.m_41777_();
    }
}
