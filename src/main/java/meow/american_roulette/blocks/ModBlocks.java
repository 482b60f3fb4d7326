/*
 * Holds the mod's block register with its one block, the roulette wheel, and from a static block
 * adds a plain block item for it to the item register.
 */
package meow.american_roulette.blocks;

import meow.american_roulette.blocks.custom.RouletteWheelBlock;
import meow.american_roulette.items.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("american_roulette");

    public static final DeferredBlock<Block> ROULETTE_WHEEL = BLOCKS.register("roulette_wheel",
            () -> new RouletteWheelBlock(BlockBehaviour.Properties.of()));

    static {
        // ROULETTE_WHEEL.get() runs inside the supplier, so the block is only looked up when the
        // item is created during registration, after blocks are registered.
        ModItems.ITEMS.register("roulette_wheel", () -> new BlockItem(ROULETTE_WHEEL.get(), new Item.Properties()));
    }
}
