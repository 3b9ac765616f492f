/*
 * A door block whose lower half carries a LOCKED flag that a steel key can set and must then
 * match, plus a REVERSED flag that flips which face an unlocked, closed door opens from. Using the
 * door runs the key checks first, then the side check, and only then hands over to DoorBlock's own
 * handling. The key's stored value comes from BondageUtils.generateRandomKey applied to the lower
 * position, so locking and checking must use that same position. Drops come only from the lower
 * half, and REVERSED doors drop a stack passed through getReversedStack.
 */
package teltabex.content;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;

public class KeyDoorBlock extends DoorBlock implements ModBlock {
    /**
     * Stored on both halves, but use only reads the lower half's value when deciding whether the
     * door is locked.
     */
    public static final BooleanProperty LOCKED = BooleanProperty.m_61465_("locked");
    /**
     * Read from the clicked half for the side check and from the lower half when dropping.
     */
    public static final BooleanProperty REVERSED = BooleanProperty.m_61465_("reversed");

    public KeyDoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state is facing NORTH, LEFT hinge and LOWER half, with every boolean false,
        // including LOCKED and REVERSED.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52726_, Direction.NORTH)
                .m_61124_(f_52727_, false).m_61124_(f_52728_, DoorHingeSide.LEFT)
                .m_61124_(f_52729_, false).m_61124_(f_52730_, DoubleBlockHalf.LOWER)
                .m_61124_(LOCKED, false).m_61124_(REVERSED, false));
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        ItemStack item = this.m_5456_().m_7968_();
        if (state.m_60734_() instanceof DoorBlock) {
            // The upper half drops nothing, so breaking a door yields one item.
            if (state.m_61143_(f_52730_) == DoubleBlockHalf.UPPER) {
                return List.of();
            }
            if (state.m_61143_(REVERSED)) {
                item = getReversedStack(item);
            }
        }
        return List.of(item);
    }

    public static ItemStack getReversedStack(ItemStack input) {
        // Toggles the tag. An input marked reversed gives a stack on which this method sets no
        // tag, and any other input gives one with reversed set to true, so applying it twice
        // returns to the unmarked form.
        boolean isReversed = input.m_41784_().m_128471_("reversed");
        ItemStack ret = input.m_41720_().m_7968_();
        if (!isReversed) {
            ret.m_41784_().m_128379_("reversed", true);
        }
        return ret;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // LOCKED and REVERSED must be listed alongside the door properties because the constructor
        // and use set and read them on every state.
        pBuilder.m_61104_(f_52730_, f_52726_, f_52727_, f_52728_, f_52729_, LOCKED, REVERSED);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        Direction facing = state.m_61143_(f_52726_);
        // The lock state and the key are bound to the lower half of the door
        BlockPos lowerPos = state.m_61143_(f_52730_) == DoubleBlockHalf.UPPER ? pos.m_6625_(1) : pos;
        Direction side = hit.m_82434_();
        BlockState lower = level.m_8055_(lowerPos);
        BlockState upper = level.m_8055_(lowerPos.m_7494_());
        // Both the lock attempt and the key check go by the lower half's flag, whichever half was
        // clicked.
        boolean prevLocked = lower.m_61143_(LOCKED);

        ItemStack heldItem = player.m_21120_(hand);
        if (heldItem.m_150930_(ModItems.STEEL_KEY.get())) {
            // Sneaking with a key tries to lock. A key without keyValue is bound to the first door
            // it locks, and a key that already has one fails here even at its own door.
            if (player.m_6144_()) {
                if (prevLocked) {
                    sendError(level, player, "action.door_key_already_locked");
                    return InteractionResult.FAIL;
                }
                if (NbtHelper.getCustomTag(heldItem, "keyValue") == null) {
                    if (!level.f_46443_) {
                        // Only the side where f_46443_ is false writes the key value, the same
                        // guard sendError uses, while the state changes below run on both sides.
                        NbtHelper.setCustomTag(heldItem, BondageUtils.generateRandomKey(lowerPos.m_121878_()), "keyValue");
                    }
                    level.m_7731_(lowerPos, lower.m_61122_(LOCKED), 2);
                    // Each half is cycled from its own current value, so the upper half ends up
                    // locked only if it was unlocked before.
                    level.m_7731_(lowerPos.m_7494_(), upper.m_61122_(LOCKED), 2);
                    level.m_5594_(null, pos, BondageSounds.COLLAR_KEY_CLOSE.get(), SoundSource.BLOCKS, 0.75f, 1);
                    return InteractionResult.SUCCESS;
                } else {
                    sendError(level, player, "action.door_key_already_assigned");
                    return InteractionResult.FAIL;
                }
            } else if (prevLocked) {
                String keyValue = NbtHelper.getCustomTag(heldItem, "keyValue");
                if (keyValue == null) {
                    sendError(level, player, "action.door_key_wrong");
                    return InteractionResult.FAIL;
                }
                // The key is valid when its value equals BondageUtils.generateRandomKey for this door's
                // lower position.
                if (!keyValue.equals(BondageUtils.generateRandomKey(lowerPos.m_121878_()))) {
                    sendError(level, player, "action.door_key_wrong");
                    return InteractionResult.FAIL;
                }
            }
        } else if (prevLocked) {
            sendError(level, player, "action.door_key_locked");
            return InteractionResult.FAIL;
        }


        // An unlocked, closed door only opens from its front side (back side when reversed)
        if (!prevLocked) {
            // Open and REVERSED come from the clicked half's state, not the lower one, and an
            // already open door closes from either side.
            Boolean isOpen = state.m_61143_(f_52727_);
            Boolean reversed = state.m_61143_(REVERSED);
            if (!isOpen) {
                if (reversed) {
                    if (facing != side.m_122424_()) {
                        return InteractionResult.FAIL;
                    }
                } else {
                    if (facing != side) {
                        return InteractionResult.FAIL;
                    }
                }
            }
        }
        // Open doors, unlocked doors clicked on the allowed face, and locked doors with a matching
        // key all reach this point.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    /**
     * The caller still returns FAIL on both sides; only the message is guarded.
     */
    private static void sendError(Level level, Player player, String key) {
        if (!level.f_46443_) {
            player.m_5661_(new TranslatableComponent(key).m_130940_(ChatFormatting.RED), true);
        }
    }
}
