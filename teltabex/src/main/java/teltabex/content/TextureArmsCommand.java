/*
 * Sets the arm-shape custom tag to slim or full, or removes it, on the item the player acts on.
 * That item is the one held in the main hand, or the worn main clothes when the hand is empty.
 * armSize shares the lookup, the BondageCurioItem check and the green reply, and each subcommand
 * supplies only its tag edit.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TextureArmsCommand {
    static LiteralArgumentBuilder<CommandSourceStack> getBuilder(final String commandName) {
        return Commands.m_82127_(commandName)
                .then(armSize("slimArms", "command.texture.slim_arms", (u) -> NbtHelper.setCustomTag(u, "slim", NbtHelper.ARM_SHAPE_TAG)))
                .then(armSize("fullArms", "command.texture.full_arms", (u) -> NbtHelper.setCustomTag(u, "full", NbtHelper.ARM_SHAPE_TAG)))
                .then(armSize("resetArms", "command.texture.arm_tag_removed", (u) -> NbtHelper.removeCustomTag(u, NbtHelper.ARM_SHAPE_TAG)));
    }


    /**
     * argumentName is the subcommand literal, translationKey the success text and action the tag
     * edit. Non-player sources get no reply and 0, and an unsuitable item returns the
     * inappropriate-item error.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> armSize(String argumentName, String translationKey, Consumer<ItemStack> action) {
        return Commands.m_82127_(argumentName).executes(context -> {
            if (!(context.getSource().m_81373_() instanceof Player player))
                return 0;

            boolean triedWardrobe = false;
            ItemStack stack = player.m_21205_();
            // with an empty main hand, fall back to the worn clothes
            if (stack.m_41619_()) {
                stack = BondageUtils.getMainClothes(player);
                triedWardrobe = true;
            }
            // The fallback may give null, and only BondageCurioItem items may be edited.
            if (stack == null || !(stack.m_41720_() instanceof BondageCurioItem)) {
                return CommandRegistry.inappropriateItemError(context.getSource());
            }

            // The reply is sent before the edit is applied.
            context.getSource().m_81354_(new TranslatableComponent(translationKey).m_130940_(ChatFormatting.GREEN), false);
            action.accept(stack);
            // Only a stack that came from the clothes fallback is passed back through
            // WardrobeAccess after the edit; a held item is not.
            if (triedWardrobe) {
                ((WardrobeAccess) player).abduction$setCurrentWardrobeItem(stack);
            }
            return 0;
        });
    }
}
