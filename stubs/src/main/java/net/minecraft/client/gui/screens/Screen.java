// Stand-in for Minecraft's Screen (not served here): stores its title, client, font, width and widgets; draws nothing.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class Screen extends GuiComponent
{
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_;
	public final List<Widget> f_169369_ = new ArrayList<>();

	protected Screen(Component title) { this.f_96539_ = title; }

	/**
	 * Keeps no height, clears no widgets and calls no init(), all of which Minecraft's does.
	 */
	public void m_6575_(Minecraft minecraft, int width, int height)
	{
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
	}
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {}
	public void m_7333_(PoseStack pose) {}
	public void m_7379_() { onClose(); }
	public void onClose() { if(f_96541_ != null) f_96541_.m_91152_(null); }
	public void renderTooltip(PoseStack pose, ItemStack stack, int mouseX, int mouseY) {}
}
