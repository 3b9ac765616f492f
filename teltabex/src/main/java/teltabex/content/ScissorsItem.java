/*
 * A cutting tool built on KeyItem, so it keeps all key behavior. It adds fixed main-hand attribute
 * modifiers and reports a tool material rated CUTTING 10 and SCISSORING 5.
 */
package teltabex.content;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;

public class ScissorsItem extends KeyItem implements ToolItem {

    /**
     * Built once in the constructor, immutable, and returned only for the main-hand slot.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ScissorsItem() {
        super(new Item.Properties().m_41491_(ModItems.ABDUCTION_ITEM_GROUP).m_41503_(150));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Two ADDITION modifiers: +1 on Attributes.f_22281_ and 0 on f_22283_, identified by the
        // inherited f_41374_ and f_41375_ UUIDs.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 1, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", 0, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Any other slot falls back to the parent's modifiers.
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }


    @Override
    public ToolMaterial getToolMaterial() {
        // Builds a new material on every call.
        return ToolMaterial.create()
                .with(Vulnerability.DamageType.CUTTING, 10)
                .with(Vulnerability.DamageType.SCISSORING, 5);
    }

}
