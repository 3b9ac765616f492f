/*
 * A key that removes restraints. Used in the air or on a block, it calls
 * BondageUtils.useKeyOnPlayer for its holder. Used on another player, it tries
 * BondageUtils.tryTakeOffBondage and hands each removed stack to that player. The tooltip shows
 * the key value in the same derived color that locked items use. Hitting and mining spend uses
 * through m_41622_ when m_41763_ holds.
 */
package teltabex.content;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KeyItem extends Item implements TiedUsableItem {

    public KeyItem() {
        super(new Properties().m_41491_(ModItems.ABDUCTION_ITEM_GROUP).m_41487_(1));
    }

    /**
     * Lets subclasses such as ScissorsItem supply their own Properties.
     */
    public KeyItem(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack stack = playerIn.m_21120_(handIn);

        // The first argument is null and the user is the player. The held stack is then returned
        // as a success, with the side flag from worldIn.m_5776_().
        BondageUtils.useKeyOnPlayer(null, playerIn, stack);

        return InteractionResultHolder.m_19092_(stack, worldIn.m_5776_());
    }

    @Override
    public boolean doesSneakBypassUse(ItemStack stack, LevelReader world, BlockPos pos, Player player) {
        // Returning true lets the targeted block's own use action run even while the player
        // sneaks.
        return true;
    }

    @NotNull
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43723_() != null) {
            // When f_46443_ is true it returns SUCCESS without using the key. Otherwise it uses
            // the key on its holder and still returns the parent result.
            if (context.m_43723_().f_19853_.f_46443_)
                return InteractionResult.SUCCESS;
            BondageUtils.useKeyOnPlayer(null, context.m_43723_(), context.m_43722_());
        }
        return super.m_6225_(context);
    }

    @NotNull
    @Override
    public InteractionResult m_6880_(ItemStack stack, @NotNull Player pPlayer, LivingEntity pInteractionTarget, @NotNull InteractionHand pUsedHand) {
        // Only players are valid targets; any other entity gets PASS.
        if (pInteractionTarget instanceof Player target) {
            if (pInteractionTarget.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }

            // Removal plays BondageSounds.COLLAR_KEY_OPEN and passes each removed stack to the
            // target through m_36176_ with false.
            BondageUtils.tryTakeOffBondage(pPlayer, target, stack, null, BondageSounds.COLLAR_KEY_OPEN.get(), removed -> target.m_36176_(removed, false));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);

        if (NbtHelper.hasCustomTag(pStack, "keyValue")) {
            String keyValue = NbtHelper.getCustomTag(pStack, "keyValue");
            pTooltip.add(
                    new TextComponent(ChatFormatting.GRAY + new TranslatableComponent("item.desc.key_provided").getString())
                    .m_7220_(
                    new TextComponent(keyValue).m_130948_(Style.f_131099_.m_178520_(BondageUtils.getColorFromString(keyValue)))
            ));
        }

        // STEEL_KEY gets the escape_doors text. Every other key item, scissors included, gets the
        // plain escape text.
        pTooltip.add(new TextComponent(ChatFormatting.GRAY + new TranslatableComponent(pStack.m_150930_(ModItems.STEEL_KEY.get()) ? "item.desc.escape_doors" : "item.desc.escape").getString()));

    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        if (pStack.m_41763_()) {
            // Hitting costs 1 point; the callback runs m_21166_ for the main hand.
            pStack.m_41622_(1, pAttacker, (user) -> {
                user.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // Mining costs 2 points, but only on blocks where m_60800_ is non-zero.
        if (pStack.m_41763_() && pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_41622_(2, pEntityLiving, (user) -> {
                user.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

}
