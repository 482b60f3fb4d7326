// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return () -> factory.apply(new Properties()); }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }

    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Here any change of state drops the block entity, while the real method keeps it as long
        // as the block is unchanged.
        if (state != newState) level.removeBlockEntity(pos);
    }

    public static class Properties { public static Properties of() { return new Properties(); } }
}
