// Stand-in: the block builds the entity.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public BlockEntityType<T> build(Object dataType) { return this; }

    public static class Builder {
        /**
         * The factory and valid blocks are ignored in this stub.
         */
        public static <T extends BlockEntity> BlockEntityType<T> of(BiFunction<BlockPos, BlockState, T> factory, Block... validBlocks) { return new BlockEntityType<>(); }
    }
}
