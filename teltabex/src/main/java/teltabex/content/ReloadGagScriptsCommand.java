/*
 * Registers reloadGagScripts for sources that pass the requires check with level 4. It sends the
 * okay reply first, then hands the server's resource source to ModDataLoader to reload the gag
 * files, and returns 0.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class ReloadGagScriptsCommand {
    static LiteralArgumentBuilder<CommandSourceStack> getBuilder() {
        return Commands.m_82127_("reloadGagScripts")
                .requires(stack -> stack.m_6761_(4))
                .executes(context -> {
                    CommandRegistry.sendOkay(context);
                    ModDataLoader.initGagFiles(context.getSource().m_81377_().m_177941_());
                    return 0;
                });
    }
}
