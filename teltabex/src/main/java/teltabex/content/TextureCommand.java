/*
 * Sets, removes or shows a URL stored under the custom tag chosen at registration, on the caller's
 * item. setTexture takes the rest of the line as the URL and returns 1 unless UrlValidator accepts
 * both its image form and its host. All three subcommands go through execute, which finds the
 * target item and then runs the tag action. showUrl passes no success message, so only its own
 * reply appears.
 */
package teltabex.content;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class TextureCommand {
    /**
     * tag picks which custom tag is edited. requireWardrobe turns on the clothes fallback and also
     * requires a ClothesItem item.
     */
    static LiteralArgumentBuilder<CommandSourceStack> getBuilder(final String commandName, final String tag, final boolean requireWardrobe) {
        return Commands.m_82127_(commandName)
                .then(Commands.m_82127_("setTexture")
                        .then(Commands.m_82129_("URL", StringArgumentType.greedyString())
                                .executes(context -> {
                                    // Validation runs before execute looks up an item, so a
                                    // rejected URL is reported even when no suitable item is held.
                                    String url = StringArgumentType.getString(context, "URL");
                                    if (!UrlValidator.isValidImageUrl(url)) {
                                        context.getSource().m_81352_(new TranslatableComponent("command.texture.url_malformed").m_130940_(ChatFormatting.RED));
                                        return 1;
                                    }
                                    if (!UrlValidator.isWhitelistedHost(url)) {
                                        context.getSource().m_81352_(new TranslatableComponent("command.texture.url_host_not_allowed").m_130940_(ChatFormatting.RED));
                                        return 1;
                                    }
                                    return execute("command.texture.set", requireWardrobe, context.getSource(), (u) -> NbtHelper.setCustomTag(u, url, tag));
                                })
                        )
                )
                .then(Commands.m_82127_("removeTexture")
                        .executes(context -> execute("command.texture.removed", requireWardrobe, context.getSource(), (u) -> NbtHelper.removeCustomTag(u, tag))))
                .then(Commands.m_82127_("showUrl")
                        .executes(context -> execute(null, requireWardrobe, context.getSource(), (u) -> {
                            // A missing tag gives null and the red url_not_set reply. Otherwise
                            // the URL is shown in blue with a click action that opens it and a
                            // hover hint.
                            String url = NbtHelper.getCustomTag(u, tag);
                            if (url != null)
                                context.getSource().m_81354_(
                                        new TextComponent(url).m_130938_(style -> (style
                                                .m_131162_(true)
                                                .m_131155_(true)
                                                .m_131140_(ChatFormatting.BLUE)
                                                .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, url))
                                                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, new TranslatableComponent("url.open")))
                                        )),
                                        false
                                );
                            else
                                context.getSource().m_81352_(new TranslatableComponent("command.texture.url_not_set").m_130940_(ChatFormatting.RED));
                        })));
    }

    /**
     * Returns 0 for non-player sources and after a successful edit; an unsuitable item returns the
     * inappropriate-item error. Without requireWardrobe, an empty hand is not replaced, and its
     * empty stack then fails the BondageCurioItem check.
     */
    private static int execute(@Nullable String successMessage, boolean requireWardrobe, CommandSourceStack commandSource, Consumer<ItemStack> action) {
        if (!(commandSource.m_81373_() instanceof Player player)) {
            return 0;
        }
        ItemStack item = player.m_21205_();
        boolean triedWardrobe = false;
        if (item.m_41619_() && requireWardrobe) {
            item = BondageUtils.getMainClothes(player);
            triedWardrobe = true;
        }

        if (item == null || !(item.m_41720_() instanceof BondageCurioItem clothes))
            return CommandRegistry.inappropriateItemError(commandSource);

        // With requireWardrobe, even a held item must be ClothesItem.
        if (requireWardrobe && !(clothes instanceof ClothesItem)) {
            return CommandRegistry.inappropriateItemError(commandSource);
        }

        // A null message, as passed by showUrl, skips the generic green reply.
        if (successMessage != null)
            commandSource.m_81354_(new TranslatableComponent(successMessage).m_130940_(ChatFormatting.GREEN), false);
        action.accept(item);
        // Only a stack taken from the clothes fallback is handed back through WardrobeAccess after
        // the action has changed it.
        if (triedWardrobe) {
            ((WardrobeAccess) player).abduction$setCurrentWardrobeItem(item);
        }

        return 0;
    }
}
