package teltabex.content;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;

/**
 * Icons drawn from a URL: a stack with a DYNAMIC_ITEM_TEXTURE_TAG shows as a DYNAMIC_MODEL_ITEM
 * with the same URL, which DynamicItemRenderer draws.
 */
public class DynamicIcons {

	/**
	 * Null when the stack has no URL icon or already is the dynamic item.
	 */
	@Nullable
	public static ItemStack getDynamicIconStack(ItemStack stack) {
		String url = NbtHelper.getCustomTag(stack, NbtHelper.DYNAMIC_ITEM_TEXTURE_TAG);
		if (url == null || stack.m_41720_() instanceof DynamicItem) {
			return null;
		}
		ItemStack icon = new ItemStack(ModItems.DYNAMIC_MODEL_ITEM.get());
		NbtHelper.setCustomTag(icon, url, NbtHelper.DYNAMIC_ITEM_TEXTURE_TAG);
		return icon;
	}
}
