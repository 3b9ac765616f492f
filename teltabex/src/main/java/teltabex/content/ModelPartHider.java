package teltabex.content;

import javax.annotation.Nullable;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotResult;

/**
 * Hides the parts of a player model that the worn items cover.
 */
public class ModelPartHider {

	/**
	 * Every worn BondageCurioItem's hideBodyParts applies. Drawing the skin (no clothes), so do the
	 * '0' flags of each worn stack's 7-character HIDE_ORIGINAL_SKIN_PARTS_TAG: all, head, body, left
	 * arm, right arm, left leg, right leg; a part's outer layer goes with it. Returns the state from
	 * before, for unloadInto.
	 */
	public static ModelVisibility hidePartsInModel(Player player, PlayerModel<?> model, @Nullable ItemStack clothes) {
		ModelVisibility before = new ModelVisibility(model);
		ModelVisibility parts = new ModelVisibility(model);
		for (SlotResult result : BondageUtils.getBondagesForRendering(player)) {
			ItemStack stack = result.stack();
			if (stack.m_41720_() instanceof BondageCurioItem item) {
				item.hideBodyParts.accept(parts);
			}
			String flags = NbtHelper.getCustomTag(stack, NbtHelper.HIDE_ORIGINAL_SKIN_PARTS_TAG);
			if (clothes != null || flags == null || flags.length() != 7) {
				continue;
			}
			if (hidden(flags, 1)) parts.showHead = parts.showHat = false;
			if (hidden(flags, 2)) parts.showBody = parts.showJacket = false;
			if (hidden(flags, 3)) parts.showLeftArm = parts.showLeftSleeve = false;
			if (hidden(flags, 4)) parts.showRightArm = parts.showRightSleeve = false;
			if (hidden(flags, 5)) parts.showLeftLeg = parts.showLeftPants = false;
			if (hidden(flags, 6)) parts.showRightLeg = parts.showRightPants = false;
		}
		parts.unloadInto(model);
		return before;
	}

	private static boolean hidden(String flags, int index) {
		return flags.charAt(0) == '0' || flags.charAt(index) == '0';
	}
}
