// Stand-in for Forge's ForgeIngameGui (not served here): its render draws the overlays the mod hooks (the helmet overlay); carries what InGameUiMix targets and shadows.
package net.minecraftforge.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.resources.ResourceLocation;

public class ForgeIngameGui extends Gui
{
	public ForgeIngameGui(Minecraft minecraft) { super(minecraft); }

	/** As render: the screen's size, then the overlays. */
	public void m_93030_(PoseStack poseStack, float partialTick)
	{
		f_92977_ = f_92986_.m_91268_().m_85445_();
		f_92978_ = f_92986_.m_91268_().m_85446_();
		renderHelmet(partialTick, poseStack);
	}

	public void setupOverlayRenderState(boolean blend, boolean depthTest, ResourceLocation texture)
	{
		if(texture != null) RenderSystem.m_157456_(0, texture);
	}

	protected void renderHelmet(float partialTick, PoseStack poseStack) {}
}
