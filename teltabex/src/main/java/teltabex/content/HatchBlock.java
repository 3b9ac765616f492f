/*
 * Defines a panel block whose state pairs a direction with an open flag, and returns one of twelve
 * precomputed shapes for each pair of those values. Placement sets the direction from the clicked
 * face in m_5573_, and each right-click flips OPEN in m_6227_. Both shape tables are built once as
 * static fields. The open frames come from the make methods, which use only literals. While the
 * hatch is open, m_7749_ and m_7420_ return fixed values instead of deferring to the parent.
 */
package teltabex.content;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Directional panel with an OPEN state. Closed, it is a 3-pixel slab on one face. Open, it keeps
 * only a frame.
 */
public class HatchBlock extends DirectionalBlock implements ModBlock {
    /**
     * Neither property is created here; both come from BlockStateProperties, and m_7926_ still has
     * to add them to this block's state definition.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    /**
     * Sizes are in pixels, 0 to 16. Each slab is 3 thick against the face opposite FACING; for
     * example, EAST covers x from 0 to 3.
     */
    protected static final VoxelShape EAST_SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 3.0D, 16.0D, 16.0D);
    protected static final VoxelShape WEST_SHAPE = Block.m_49796_(13.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    /**
     * NORTH, SOUTH, UP and DOWN follow the same rule as EAST on the z or y axis. NORTH, for
     * instance, sits against the south side, so its slab covers z 13 to 16.
     */
    protected static final VoxelShape SOUTH_SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 3.0D);
    protected static final VoxelShape NORTH_SHAPE = Block.m_49796_(0.0D, 0.0D, 13.0D, 16.0D, 16.0D, 16.0D);
    protected static final VoxelShape UP_SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
    protected static final VoxelShape DOWN_SHAPE = Block.m_49796_(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    /**
     * These are built by the static methods below. They use only literals, so the order of field
     * initialisation does not matter.
     */
    protected static final VoxelShape OPEN_EAST_SHAPE = makeEastShape();
    /**
     * Each open shape covers the same layer as its closed counterpart, so opening never makes the
     * block reach further out; only the middle is removed.
     */
    protected static final VoxelShape OPEN_WEST_SHAPE = makeWestShape();
    protected static final VoxelShape OPEN_SOUTH_SHAPE = makeSouthShape();
    protected static final VoxelShape OPEN_NORTH_SHAPE = makeNorthShape();
    protected static final VoxelShape OPEN_UP_SHAPE = makeUpShape();
    protected static final VoxelShape OPEN_DOWN_SHAPE = makeDownShape();

    /**
     * Units here are 0 to 1: 0.1875 is 3/16 and 0.8125 is 13/16. Four bars, each 3/16 wide,
     * outline the same layer as the closed WEST_SHAPE (x 13–16). This leaves a 10/16 square hole
     * in the middle. The other five methods follow the same pattern on their own face.
     */
    public static VoxelShape makeWestShape() {
        // Built by four nested m_83113_ calls. The innermost starts from Shapes.m_83040_(), and
        // each level adds one more m_83048_ box with BooleanOp.f_82695_. Every box spans x 0.8125
        // to 1. The two full-height bars take z 0 to 0.1875 and 0.8125 to 1, and the top and
        // bottom bars fill only z 0.1875 to 0.8125 between them.
        return Shapes.m_83113_(
                Shapes.m_83113_(
                        Shapes.m_83113_(
                                Shapes.m_83113_(
                                        Shapes.m_83040_(),
                                        Shapes.m_83048_(0.8125D, 0.0D, 0.8125D, 1D, 1D, 1D), BooleanOp.f_82695_
                                ), Shapes.m_83048_(0.8125D, 0.8125D, 0.1875D, 1D, 1D, 0.8125D), BooleanOp.f_82695_
                        ), Shapes.m_83048_(0.8125D, 0.0D, 0.0D, 1D, 1D, 0.1875D), BooleanOp.f_82695_
                ), Shapes.m_83048_(0.8125D, 0.0D, 0.1875D, 1D, 0.1875D, 0.8125D), BooleanOp.f_82695_
        );
    }

    /**
     * Same four bars as makeWestShape, moved to x 0 to 0.1875 to match EAST_SHAPE's 0 to 3 pixels.
     */
    public static VoxelShape makeEastShape() {
        return Shapes.m_83113_(
                Shapes.m_83113_(
                        Shapes.m_83113_(
                                Shapes.m_83113_(
                                        Shapes.m_83040_(),
                                        Shapes.m_83048_(0D, 0.0D, 0.8125D, 0.1875D, 1D, 1D), BooleanOp.f_82695_
                                ), Shapes.m_83048_(0D, 0.8125D, 0.1875D, 0.1875D, 1D, 0.8125D), BooleanOp.f_82695_
                        ), Shapes.m_83048_(0D, 0.0D, 0.0D, 0.1875D, 1D, 0.1875D), BooleanOp.f_82695_
                ), Shapes.m_83048_(0D, 0.0D, 0.1875D, 0.1875D, 0.1875D, 0.8125D), BooleanOp.f_82695_
        );
    }

    /**
     * The layer here is z 0 to 0.1875, as in SOUTH_SHAPE. The full-height bars lie at x 0.8125 to
     * 1 and x 0 to 0.1875, and the top and bottom bars span x 0.1875 to 0.8125.
     */
    public static VoxelShape makeSouthShape() {
        return Shapes.m_83113_(
                Shapes.m_83113_(
                        Shapes.m_83113_(
                                Shapes.m_83113_(
                                        Shapes.m_83040_(),
                                        Shapes.m_83048_(0.8125D, 0.0D, 0.0D, 1D, 1D, 0.1875D), BooleanOp.f_82695_
                                ), Shapes.m_83048_(0.1875D, 0.8125D, 0.0D, 0.8125D, 1D, 0.1875D), BooleanOp.f_82695_
                        ), Shapes.m_83048_(0D, 0.0D, 0.0D, 0.1875D, 1D, 0.1875D), BooleanOp.f_82695_
                ), Shapes.m_83048_(0.1875D, 0.0D, 0.0D, 0.8125D, 0.1875D, 0.1875D), BooleanOp.f_82695_
        );
    }

    /**
     * Mirror of makeSouthShape at z 0.8125 to 1, matching NORTH_SHAPE's 13 to 16 pixels.
     */
    public static VoxelShape makeNorthShape() {
        return Shapes.m_83113_(
                Shapes.m_83113_(
                        Shapes.m_83113_(
                                Shapes.m_83113_(
                                        Shapes.m_83040_(),
                                        Shapes.m_83048_(0.8125D, 0.0D, 0.8125D, 1D, 1D, 1D), BooleanOp.f_82695_
                                ), Shapes.m_83048_(0.1875D, 0.8125D, 0.8125D, 0.8125D, 1D, 1D), BooleanOp.f_82695_
                        ), Shapes.m_83048_(0D, 0.0D, 0.8125D, 0.1875D, 1D, 1D), BooleanOp.f_82695_
                ), Shapes.m_83048_(0.1875D, 0.0D, 0.8125D, 0.8125D, 0.1875D, 1D), BooleanOp.f_82695_
        );
    }

    /**
     * The layer is y 0.8125 to 1, as in DOWN_SHAPE. Here the long bars run along z at x 0.8125 to
     * 1 and x 0 to 0.1875, with the short bars at z 0.8125 to 1 and z 0 to 0.1875 between them.
     */
    public static VoxelShape makeDownShape() {
        return Shapes.m_83113_(
                Shapes.m_83113_(
                        Shapes.m_83113_(
                                Shapes.m_83113_(
                                        Shapes.m_83040_(),
                                        Shapes.m_83048_(0.8125D, 0.8125D, 0.0D, 1D, 1D, 1D), BooleanOp.f_82695_
                                ), Shapes.m_83048_(0.1875D, 0.8125D, 0.8125D, 0.8125D, 1D, 1D), BooleanOp.f_82695_
                        ), Shapes.m_83048_(0D, 0.8125D, 0.0D, 0.1875D, 1D, 1D), BooleanOp.f_82695_
                ), Shapes.m_83048_(0.1875D, 0.8125D, 0.0D, 0.8125D, 1D, 0.1875D), BooleanOp.f_82695_
        );
    }

    /**
     * Same bar layout as makeDownShape, moved to y 0 to 0.1875 to match UP_SHAPE.
     */
    public static VoxelShape makeUpShape() {
        return Shapes.m_83113_(
                Shapes.m_83113_(
                        Shapes.m_83113_(
                                Shapes.m_83113_(
                                        Shapes.m_83040_(),
                                        Shapes.m_83048_(0.8125D, 0.0D, 0.0D, 1D, 0.1875D, 1D), BooleanOp.f_82695_
                                ), Shapes.m_83048_(0.1875D, 0.0D, 0.8125D, 0.8125D, 0.1875D, 1D), BooleanOp.f_82695_
                        ), Shapes.m_83048_(0D, 0.0D, 0.0D, 0.1875D, 0.1875D, 1D), BooleanOp.f_82695_
                ), Shapes.m_83048_(0.1875D, 0.0D, 0.0D, 0.8125D, 0.1875D, 0.1875D), BooleanOp.f_82695_
        );
    }

    public HatchBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // FACING NORTH and OPEN false form the default state, which m_5573_ reads back through
        // m_49966_ and keeps unchanged when it does not set a face.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(OPEN, false));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter getter, BlockPos pos) {
        // An open hatch overrides the inherited value; a closed one keeps it.
        if (state.m_61143_(OPEN)) return 1F;
        return super.m_7749_(state, getter, pos);
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter getter, BlockPos pos) {
        // Same rule as m_7749_: an open hatch always returns true, and a closed one defers to the
        // parent.
        if (state.m_61143_(OPEN)) return true;
        return super.m_7420_(state, getter, pos);
    }

    /**
     * The shape depends on both OPEN and FACING. NORTH falls to the default branch; all other five
     * directions are matched explicitly.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // OPEN is checked before FACING, so each direction maps to two shapes. For example, FACING
        // UP returns the frame OPEN_UP_SHAPE in y 0 to 0.1875 when open, and the solid slab
        // UP_SHAPE in y 0 to 3 when closed.
        if (state.m_61143_(OPEN)) {
            switch (state.m_61143_(FACING)) {
                case SOUTH:
                    return OPEN_SOUTH_SHAPE;
                case WEST:
                    return OPEN_WEST_SHAPE;
                case EAST:
                    return OPEN_EAST_SHAPE;
                case DOWN:
                    return OPEN_DOWN_SHAPE;
                case UP:
                    return OPEN_UP_SHAPE;
                default:
                    return OPEN_NORTH_SHAPE;
            }
        } else {
            switch (state.m_61143_(FACING)) {
                case SOUTH:
                    return SOUTH_SHAPE;
                case WEST:
                    return WEST_SHAPE;
                case EAST:
                    return EAST_SHAPE;
                case DOWN:
                    return DOWN_SHAPE;
                case UP:
                    return UP_SHAPE;
                default:
                    return NORTH_SHAPE;
            }
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Toggles OPEN with no key, lock or side check. Flag 2 matches the flag the door uses.
        level.m_7731_(pos, state.m_61122_(OPEN), 2);
        // The state change above does not depend on level.f_46443_; only the returned
        // InteractionResult is chosen from it through m_19078_.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // FACING is the clicked face unless ctx.m_7058_() is true, in which case the default NORTH
        // is kept.
        BlockState ret = this.m_49966_();
        Direction face = ctx.m_43719_();
        if (!ctx.m_7058_()) {
            // For example, a clicked face of UP stores FACING UP, so the closed shape is UP_SHAPE,
            // the slab at y 0 to 3.
            ret = ret.m_61124_(FACING, face);
        }
        return ret;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be listed for the constructor's default state to set them.
        pBuilder.m_61104_(FACING, OPEN);
    }
}
