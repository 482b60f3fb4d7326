/*
 * Mod entry point. The constructor attaches the block, item, block-entity and menu deferred
 * registers and the creative tab to the mod event bus, so their entries are created when the
 * loader fires the registry events. It also adds a listener that declares the spin packet, and a
 * nested subscriber, loaded only on the client, links the wheel menu type to RouletteScreen.
 */
package meow.american_roulette;

import meow.american_roulette.blocks.ModBlocks;
import meow.american_roulette.blocks.entity.ModBlockEntities;
import meow.american_roulette.items.ModItems;
import meow.american_roulette.network.PacketSpinRoulette;
import meow.american_roulette.screen.ModMenuTypes;
import meow.american_roulette.screen.custom.RouletteScreen;
import meow.american_roulette.util.ModCreativeTabs;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(AmericanRouletteMod.MODID)
public class AmericanRouletteMod {
    public static final String MODID = "american_roulette";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public AmericanRouletteMod(IEventBus modEventBus) {
        // Touching ModBlocks here runs its static block, which also puts the wheel's block item
        // into ModItems.ITEMS.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        modEventBus.addListener(this::registerPayloads);
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Under network version "1" the spin packet may only travel from client to server, and its
        // handler hands the payload and context to the payload's own handle method.
        event.registrar("1").playToServer(PacketSpinRoulette.TYPE, PacketSpinRoulette.CODEC, (payload, context) -> payload.handle(payload, context));
    }

    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
            event.register(ModMenuTypes.ROULETTE_WHEEL_MENU.get(), RouletteScreen::new);
        }
    }
}
