/*
 * A single-stack consumable with a drinking animation: finishing the use puts the chloroform
 * effect on the user. When a rag is held in the off hand, using it wets that rag instead of
 * starting a drink. Both paths spend one use through decrementStack, which puts a fresh
 * Items.f_42590_ stack in the hand once the stack is used up. Every enchanting route is refused.
 */
package teltabex.content;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public class ChloroformItem extends Item {

    public int m_8105_(ItemStack pStack)
    {
        return 32;
    }

    public ChloroformItem()
    {
        super(new Properties().m_41491_(ModItems.ABDUCTION_ITEM_GROUP).m_41487_(1).m_41499_(9));
    }

    public boolean m_5812_(ItemStack pStack)
    {
        return true;
    }

    public UseAnim m_6164_(ItemStack pStack)
    {
        return UseAnim.DRINK;
    }

    public boolean m_8120_(ItemStack pStack)
    {
        return false;
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    public int getItemEnchantability(ItemStack pStack) {
        return 0;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving)
    {
        // The effect and the stack change happen only when pLevel.f_46443_ is false; otherwise the
        // stack is returned unchanged.
        if (!pLevel.f_46443_)
        {
            applyChloroform(pEntityLiving);
            // The returned stack replaces the finished one, so an emptied stack comes back as
            // Items.f_42590_.
            return decrementStack(pEntityLiving, pEntityLiving.m_7655_(), pStack);
        }
        return pStack;
    }

    public static void applyChloroform(LivingEntity pEntityLiving) {
        // Deals 1 point of damage, then applies the effect for ChloroformEffect.getDuration().
        pEntityLiving.m_6469_(DamageSource.f_19319_, 1);
        pEntityLiving.m_7292_(new MobEffectInstance(ModEffects.CHLOROFORM.get(), ChloroformEffect.getDuration()));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand)
    {
        ItemStack stack = pPlayer.m_21205_();
        ItemStack offhandStack = pPlayer.m_21206_();

        // An off-hand ModItems.RAG turns this into a rag-wetting action with a 20-tick value
        // passed to m_41524_ for this item.
        if(offhandStack.m_150930_(ModItems.RAG.get())) {
            pPlayer.m_36335_().m_41524_(this, 20);

            // Wetting, spending a use and playing the sound happen only when f_46443_ is false;
            // otherwise control reaches the super call below.
            if (!pLevel.f_46443_)
            {
                RagItem.makeWet(offhandStack);
                decrementStack(pPlayer, pHand, stack);
                pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.0F, 1.0F);
                return InteractionResultHolder.m_19090_(pPlayer.m_21120_(pHand));
            }
        }else {
            // With no rag, ItemUtils.m_150959_ starts the normal drinking use.
            return ItemUtils.m_150959_(pLevel, pPlayer, pHand);
        }

        return super.m_7203_(pLevel, pPlayer, pHand);
    }

    private static ItemStack decrementStack(LivingEntity pEntity, InteractionHand pHand, ItemStack pStack) {
        // Spends one point through m_41622_ with an empty callback.
        pStack.m_41622_(1, pEntity, (holder) -> {
        });
        // Once the stack is empty, the hand gets a fresh Items.f_42590_ stack, and a second fresh
        // stack is returned to the caller.
        if (pStack.m_41619_()) {
            pEntity.m_21008_(pHand, Items.f_42590_.m_7968_());
            return Items.f_42590_.m_7968_();
        } else {
            return pStack;
        }
    }

}
