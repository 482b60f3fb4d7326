/*
 * Registers a creative-mode tab in the "american_roulette" namespace, with the roulette wheel
 * block as both its icon and its only entry. The tab is created lazily through a DeferredRegister.
 * register must hand that register to the mod event bus before the tab reaches the game's
 * registry.
 */
package meow.american_roulette.util;

import java.util.function.Supplier;

import meow.american_roulette.blocks.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs
{
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "american_roulette");

    public static final Supplier<CreativeModeTab> MOD_TAB = CREATIVE_MODE_TAB.register(
            "american_roulette_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModBlocks.ROULETTE_WHEEL))
                    .title(Component.translatable("creativetab.american_roulette.american_roulette_tab"))
                    .displayItems((itemDisplayParameters, output) -> {
                        output.accept(ModBlocks.ROULETTE_WHEEL);
                    }).build()
    );

    /**
     * Call this once during mod construction with the mod event bus. Without it, MOD_TAB is never
     * registered.
     */
    public static void register(IEventBus eventBus)
    {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
