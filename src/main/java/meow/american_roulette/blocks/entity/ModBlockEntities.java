/*
 * Registers the roulette wheel's block entity type under the american_roulette namespace, linking
 * RouletteWheelEntity's constructor to the ROULETTE_WHEEL block.
 */
package meow.american_roulette.blocks.entity;

import java.util.function.Supplier;

import meow.american_roulette.blocks.ModBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "american_roulette");
    public static final Supplier<BlockEntityType<RouletteWheelEntity>> ROULETTE_WHEEL_BE = BLOCK_ENTITIES.register("roulette_wheel_be",
            () -> BlockEntityType.Builder.of(RouletteWheelEntity::new, ModBlocks.ROULETTE_WHEEL.get()).build(null));
}
