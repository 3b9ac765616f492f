package teltabex.content;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Reads and writes the mod's custom tags, which sit directly in the stack's own tag. A missing
 * tag, or a stack with no tag at all, reads as null.
 */
public final class NbtHelper {

	public static final String DYNAMIC_TEXTURE_TAG = "dynamicTexture";
	public static final String DYNAMIC_BLINDFOLD_TEXTURE_TAG = "dynamicBlindfoldTexture";
	public static final String DYNAMIC_CLOTHES_TEXTURE_TAG = "dynamicClothesTexture";
	public static final String DYNAMIC_ITEM_TEXTURE_TAG = "dynamicItemTexture";
	public static final String ARM_SHAPE_TAG = "armShape";
	public static final String HIDE_ORIGINAL_SKIN_PARTS_TAG = "hideOriginalSkinParts";
	public static final String DATA_AM_ADJUSTMENT_MAP_TAG = "amAdjustment";
	public static final String GAG_TYPE_TAG = "gagType";
	public static final String ARM_BIND_TYPE_TAG = "armBindType";
	public static final String COLLAR_DISPLAY_NAME_TAG = "collarDisplayName";
	/**
	 * The tags that players set on an item with commands.
	 */
	public static final List<String> allModifiedTags = List.of(DYNAMIC_TEXTURE_TAG, DYNAMIC_BLINDFOLD_TEXTURE_TAG, DYNAMIC_CLOTHES_TEXTURE_TAG, DYNAMIC_ITEM_TEXTURE_TAG, ARM_SHAPE_TAG,
			HIDE_ORIGINAL_SKIN_PARTS_TAG, DATA_AM_ADJUSTMENT_MAP_TAG, GAG_TYPE_TAG, ARM_BIND_TYPE_TAG, COLLAR_DISPLAY_NAME_TAG);

	public static boolean hasCustomTag(ItemStack stack, String tagName) {
		CompoundTag tag = stack.m_41783_();
		return tag != null && tag.m_128441_(tagName);
	}

	@Nullable
	public static String getCustomTag(ItemStack stack, String tagName) {
		return hasCustomTag(stack, tagName) ? stack.m_41783_().m_128461_(tagName) : null;
	}

	@Nullable
	public static Boolean getCustomTagBool(ItemStack stack, String tagName) {
		return hasCustomTag(stack, tagName) ? stack.m_41783_().m_128471_(tagName) : null;
	}

	@Nullable
	public static Float getCustomTagFloat(ItemStack stack, String tagName) {
		return hasCustomTag(stack, tagName) ? stack.m_41783_().m_128457_(tagName) : null;
	}

	public static void setCustomTag(ItemStack stack, String value, String tagName) {
		stack.m_41784_().m_128359_(tagName, value);
	}

	public static void setCustomTag(ItemStack stack, boolean value, String tagName) {
		stack.m_41784_().m_128379_(tagName, value);
	}

	public static void setCustomTag(ItemStack stack, float value, String tagName) {
		stack.m_41784_().m_128350_(tagName, value);
	}

	/**
	 * Returns whether the tag was there. A tag left empty is dropped, so the stack stacks again
	 * with untouched ones.
	 */
	public static boolean removeCustomTag(ItemStack stack, String tagName) {
		if (!hasCustomTag(stack, tagName)) {
			return false;
		}
		CompoundTag tag = stack.m_41783_();
		tag.m_128473_(tagName);
		if (tag.m_128431_().isEmpty()) {
			stack.m_41751_(null);
		}
		return true;
	}
}
