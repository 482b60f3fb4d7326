/*
 * Block backed by a RouletteWheelEntity: the game calls newBlockEntity to create that entity,
 * using the wheel without an item opens the entity's menu, and replacing the wheel with another
 * block first lets the entity drop its contents. The codec rebuilds the block from its properties
 * alone, and the block renders as an ordinary model.
 */
package meow.american_roulette.blocks.custom;

import com.mojang.serialization.MapCodec;

import meow.american_roulette.blocks.entity.RouletteWheelEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class RouletteWheelBlock extends BaseEntityBlock {
    public static final MapCodec<RouletteWheelBlock> CODEC = simpleCodec(RouletteWheelBlock::new);

    public RouletteWheelBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RouletteWheelEntity(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu, and pos goes into the opening buffer so the client menu
        // can find the same entity. Both sides return SUCCESS, so the use counts as handled on
        // each.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof RouletteWheelEntity entity) {
            player.openMenu(entity, pos);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Changes of state within the same block also call onRemove, so the block comparison drops
        // the chips only when the wheel is really gone. drops runs before super because super
        // removes the block entity.
        if (state.getBlock() != newState.getBlock() && level.getBlockEntity(pos) instanceof RouletteWheelEntity entity) {
            entity.drops();
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
