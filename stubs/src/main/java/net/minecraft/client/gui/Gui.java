// Stand-in for Minecraft's Gui (not served here): plain, stores the client it is given; draws nothing itself.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;

public class Gui extends GuiComponent
{
	public int f_92977_;
	public int f_92978_;
	public final Minecraft f_92986_;

	public Gui(Minecraft minecraft) { this.f_92986_ = minecraft; }

	public void m_93030_(PoseStack poseStack, float partialTick) {}
	public Font m_93082_() { return f_92986_.f_91062_; }
}
