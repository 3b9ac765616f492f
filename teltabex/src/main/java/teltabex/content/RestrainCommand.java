/*
 * Puts one to six given items onto each targeted player's curios slots, replacing different
 * bondage already worn there. The item arguments are chained, and each depth has its own executes
 * that passes how many items were typed. For each player and each item in order, the known slot
 * types are scanned for the first one that accepts the item and was not already filled by this
 * run. An item that no free slot accepts is skipped without a message.
 */
package teltabex.content;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.ISlotType;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.common.slottype.SlotType;

public class RestrainCommand {

    static LiteralArgumentBuilder<CommandSourceStack> getBuilder() {
        // Gated by the requires check with level 2. Each itemN node hangs under item(N-1), so
        // item3 can only be given after item1 and item2.
        return Commands.m_82127_("restrain")
                .requires(stack -> stack.m_6761_(2))
                .then(Commands.m_82129_("players", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("item1", ItemArgument.m_120960_())
                                .executes(context -> execute(context, 1))
                                .then(Commands.m_82129_("item2", ItemArgument.m_120960_())
                                        .executes(context -> execute(context, 2))
                                        .then(Commands.m_82129_("item3", ItemArgument.m_120960_())
                                                .executes(context -> execute(context, 3))
                                                .then(Commands.m_82129_("item4", ItemArgument.m_120960_())
                                                        .executes(context -> execute(context, 4))
                                                        .then(Commands.m_82129_("item5", ItemArgument.m_120960_())
                                                                .executes(context -> execute(context, 5))
                                                                .then(Commands.m_82129_("item6", ItemArgument.m_120960_())
                                                                        .executes(context -> execute(context, 6))
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                );
    }


    /**
     * itemsAmount equals the deepest item argument present, so every name from item1 to
     * item+itemsAmount resolves. The result is always 0, however many items were placed.
     */
    private static int execute(CommandContext<CommandSourceStack> context, int itemsAmount) throws CommandSyntaxException {
        Collection<ServerPlayer> players = EntityArgument.m_91477_(context, "players");
        ICuriosHelper curiosHelper = CuriosApi.getCuriosHelper();

        for (ServerPlayer player : players) {
            // Kept per player, this set stops a later item from overwriting a slot filled by an
            // earlier item in the same command. Two equal items therefore go to two different
            // accepting slots instead of the second replacing the first.
            Set<String> updatedSlots = new HashSet<>();
            for (int i = 1; i <= itemsAmount; i++) {
                ItemStack stack = ItemArgument.m_120963_(context, "item" + i).m_120979_().m_7968_();
                Collection<ISlotType> availableSlots = CuriosApi.getSlotHelper().getSlotTypes();
                for (ISlotType availableSlot : availableSlots) {
                    // Only SlotType instances supply the identifier used below; other ISlotType
                    // implementations are passed over.
                    if (!(availableSlot instanceof SlotType)) {
                        continue;
                    }
                    String slotName = ((SlotType) availableSlot).getIdentifier();
                    if (updatedSlots.contains(slotName)) {
                        continue;
                    }

                    // The item's argument position i is passed as the slot index, so item3 is
                    // validated with index 3.
                    SlotContext slotContext = new SlotContext(slotName, player, i, false, true);
                    // The first accepting slot wins, and each branch below ends in break, so an
                    // item lands in at most one slot.
                    if (curiosHelper.isStackValid(slotContext, stack)) {
                        ItemStack bondageItem = BondageUtils.getBondageInSlot(player, slotName);
                        if (bondageItem != null && !bondageItem.m_41619_()) {
                            // A slot already holding this item is left alone, and the item goes
                            // into no other slot.
                            if (bondageItem.m_150930_(stack.m_41720_()))
                                break;
                            // Different bondage in the slot is taken off first with a sound, and
                            // the removed stack is handed to the callback on the player.
                            BondageUtils.tryTakeOffBondage(null, player, bondageItem, null, SoundEvents.f_12639_, (u) -> player.m_36176_(u, false));
                        }
                        // Only a newly placed item marks its slot as used. A slot skipped because
                        // it already held the same item stays open to later items.
                        BondageUtils.putBondageItemInto(player, null, stack, slotName, true);
                        updatedSlots.add(slotName);
                        break;
                    }
                }
            }
        }
        return 0;
    }
}
