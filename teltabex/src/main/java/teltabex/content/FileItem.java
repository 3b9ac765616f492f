/*
 * Behaves as a KeyItem, so it shares its use, tooltip and durability rules, and also reports a
 * metal-filing tool material.
 */
package teltabex.content;

import net.minecraft.world.item.Item;

public class FileItem extends KeyItem implements ToolItem {

    public FileItem() {
        // Passing its own properties skips the KeyItem constructor that sets a stack size of 1.
        super(new Item.Properties().m_41491_(ModItems.ABDUCTION_ITEM_GROUP).m_41503_(150));
    }

    @Override
    public ToolMaterial getToolMaterial() {
        // Only metal filing, at strength 15.
        return ToolMaterial.create()
                .with(Vulnerability.DamageType.METAL_FILING, 15);
    }
}
