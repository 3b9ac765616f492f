// Stand-in for Minecraft's ArmorItem (not served here): stores its slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item
{
	protected final EquipmentSlot slot;

	public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties)
	{
		super(properties);
		this.slot = slot;
	}

	public EquipmentSlot m_40402_() { return slot; }
}
