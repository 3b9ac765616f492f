// Stand-in for Forge's ForgeIngameGui (not served here): plain; carries the methods InGameUiMix targets and shadows.
package net.minecraftforge.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.resources.ResourceLocation;

public class ForgeIngameGui extends Gui
{
	public ForgeIngameGui(Minecraft minecraft) { super(minecraft); }

	public void setupOverlayRenderState(boolean blend, boolean depthTest, ResourceLocation texture) {}

	protected void renderHelmet(float partialTick, PoseStack poseStack) {}
}
