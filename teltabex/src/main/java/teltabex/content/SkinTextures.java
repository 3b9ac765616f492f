package teltabex.content;

import com.google.common.hash.Hashing;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.HttpTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Textures downloaded from the URLs that stacks carry in their texture tags, one per URL. A
 * download lands in the skin cache folder under the SHA-1 of its URL, as vanilla skins do, and
 * the fallback shows until it has loaded.
 */
public class SkinTextures {

	public static final ResourceLocation NO_SKIN = new ResourceLocation("am", "textures/misc/no_skin.png");
	public static final ResourceLocation NO_SKIN_OTHER = new ResourceLocation("am", "textures/misc/no_skin_other.png");
	public static final ResourceLocation NO_ITEM_SKIN = new ResourceLocation("am", "textures/misc/no_item_skin.png");
	// Keyed by URL.
	public static final Map<String, ResourceLocation> textures = new HashMap<>();

	/**
	 * Null when the stack has no such tag.
	 */
	@Nullable
	public static ResourceLocation getResourceLocationFromTextureTag(ItemStack stack, String tagName, ResourceLocation fallback) {
		String url = NbtHelper.getCustomTag(stack, tagName);
		if (url == null) {
			return null;
		}
		return textures.computeIfAbsent(url, key -> {
			String hash = Hashing.sha1().hashUnencodedChars(key).toString();
			ResourceLocation location = new ResourceLocation("am", "skins/" + hash);
			File file = new File(new File(Minecraft.m_91087_().m_91109_().f_118808_, hash.substring(0, 2)), hash);
			Minecraft.m_91087_().f_90987_.m_118495_(location, new HttpTexture(file, key, fallback, false, null));
			return location;
		});
	}
}
