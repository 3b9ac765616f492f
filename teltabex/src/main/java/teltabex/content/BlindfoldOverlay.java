package teltabex.content;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The worn blindfold, drawn over the whole screen of the local player with the HUD's helmet overlay:
 * the texture that /textureBlindfold set on it, else the mod's own blindfold texture, which also
 * shows while a URL texture loads.
 */
public class BlindfoldOverlay {

	public static final ResourceLocation BLINDFOLD = new ResourceLocation("am", "textures/misc/blindfold.png");

	public static void render(PoseStack poseStack) {
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer player = minecraft.f_91074_;
		if (player == null || !BondageUtils.isBlindfolded(player)) {
			return;
		}
		ItemStack blindfold = BondageUtils.getBlindfold(player);
		ResourceLocation texture = SkinTextures.getResourceLocationFromTextureTag(blindfold, NbtHelper.DYNAMIC_BLINDFOLD_TEXTURE_TAG, BLINDFOLD);
		int width = minecraft.m_91268_().m_85445_();
		int height = minecraft.m_91268_().m_85446_();
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_157456_(0, texture == null ? BLINDFOLD : texture);
		GuiComponent.m_93133_(poseStack, 0, 0, 0.0F, 0.0F, width, height, width, height);
	}
}
