package teltabex.content;

import net.minecraft.world.item.Item;

public class FileItem extends KeyItem implements ba {

    public FileItem() {
        super(new Item.Properties().m_41491_(aS.ABDUCTION_ITEM_GROUP).m_41503_(150));
    }

    @Override
    public bb getToolMaterial() {
        // Only metal filing, at strength 15.
        return bb.create()
                .with(bb.a.METAL_FILING, 15);
    }
}
