/*
 * Draws a centered warning with its title at height 70 and its text at 90. Closing it reports true
 * to the callback.
 */
package teltabex.content;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;

/**
 * Shown at start while ClientConfig.warnOnStartup is set. Closing it, with Escape, hands over to
 * the callback with true.
 */
public class WarningScreen extends Screen {

	private final Consumer<Boolean> callback;

	public WarningScreen(Consumer<Boolean> callback) {
		super(new TranslatableComponent("screen.am.warning.title"));
		this.callback = callback;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		m_7333_(poseStack);
		m_93208_(poseStack, f_96547_, f_96539_.getString(), f_96543_ / 2, 70, 0xFFFFFF);
		m_93208_(poseStack, f_96547_, new TranslatableComponent("screen.am.warning.text").getString(), f_96543_ / 2, 90, 0xFFFFFF);
		super.m_6305_(poseStack, mouseX, mouseY, partialTick);
	}

	@Override
	public void m_7379_() {
		// super is not called, so what happens after closing is left to the callback.
		callback.accept(true);
	}
}
