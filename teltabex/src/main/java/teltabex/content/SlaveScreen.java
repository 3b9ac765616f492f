/*
 * Draws an inspection screen for one player: their name as the title, then one line per worn
 * bondage curio with its display name and current resistance. The lines are rebuilt from
 * getBondages on every frame, so the screen follows changes while it is open.
 */
package teltabex.content;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

import top.theillusivec4.curios.api.SlotResult;

/**
 * What an inspecting player sees of another player: the name and each worn bondage item with
 * its resistance.
 */
public class SlaveScreen extends Screen {

	protected final Player player;

	public SlaveScreen(Player player) {
		super(player.m_7755_());
		this.player = player;
	}

	protected List<String> lines() {
		List<String> lines = new ArrayList<>();
		for (SlotResult result : BondageUtils.getBondages(player)) {
			// Worn stacks whose item is not a BondageCurioItem get no line.
			if (result.stack().m_41720_() instanceof BondageCurioItem item) {
				lines.add(result.stack().m_41786_().getString() + ": " + item.properties.getResistance(result.stack()));
			}
		}
		return lines;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		m_7333_(poseStack);
		m_93208_(poseStack, f_96547_, f_96539_.getString(), f_96543_ / 2, 20, 0xFFFFFF);
		int y = 40;
		for (String line : lines()) {
			// y grows before each draw, so the first line sits at 52, 12 below the title row's
			// start at 40.
			m_93208_(poseStack, f_96547_, line, f_96543_ / 2, y += 12, 0xFFFFFF);
		}
		super.m_6305_(poseStack, mouseX, mouseY, partialTick);
	}
}
