// Stand-in for Curios' SlotType (not served here): a registered slot type.
package top.theillusivec4.curios.common.slottype;

import net.minecraft.resources.ResourceLocation;

import top.theillusivec4.curios.api.type.ISlotType;

public record SlotType(String getIdentifier, int getSize, ResourceLocation getIcon) implements ISlotType {}
