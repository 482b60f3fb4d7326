// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock) {
    /**
     * The result is discarded here, unlike the real method, which returns it.
     */
    public void useWithoutItem(Level level, Player player, BlockPos pos) { getBlock.useWithoutItem(this, level, pos, player, new BlockHitResult()); }
    public void onRemove(Level level, BlockPos pos, BlockState newState) { getBlock.onRemove(this, level, pos, newState, false); }
}
