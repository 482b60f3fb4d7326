// Stand-in.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Containers {
    public static void dropContents(Level level, BlockPos pos, SimpleContainer container) {
        // Lists the stacks instead of spawning item entities.
        for (int i = 0; i < container.getContainerSize(); i++) if (!container.getItem(i).isEmpty()) level.drops.add(container.getItem(i));
    }
}
