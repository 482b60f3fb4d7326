// Stand-in for the game's launcher: loads the mod as the game does, then plays one round at a wheel.
package net.minecraft.client.main;

import meow.american_roulette.AmericanRouletteMod;
import meow.american_roulette.blocks.ModBlocks;
import meow.american_roulette.blocks.entity.RouletteWheelEntity;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Unlike the game's Main, this only loads the mod and plays one round.
 */
public class Main {
    public static final BlockPos POS = new BlockPos(0, 64, 0);
    public static Level level;
    public static Player player;
    public static GuiGraphics graphics;
    public static ItemStack stake;

    // As the game loads a mod, with its event subscribers.
    static void load() throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        AmericanRouletteMod.class.getConstructor(IEventBus.class).newInstance(bus);
        for (Class<?> nested : AmericanRouletteMod.class.getDeclaredClasses()) if (nested.isAnnotationPresent(EventBusSubscriber.class)) bus.register(nested);
        bus.post(new RegisterEvent());
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new RegisterMenuScreensEvent());
    }

    // args: the stake's count, then the bet fields to click.
    public static void main(String[] args) throws Exception {
        play(args);
        RouletteWheelEntity wheel = (RouletteWheelEntity) level.getBlockEntity(POS);
        System.out.println("roll " + wheel.getLatestNum() + " " + new String[] {"black", "red", "green"}[wheel.getCurrentGui()] + ", drew " + graphics.drawn.get(graphics.drawn.size() - 1)
                + " over " + graphics.drawn.get(0) + ", dropped " + level.drops.stream().map(ItemStack::getCount).toList());
    }

    public static void play(String... args) throws Exception {
        if (level == null) load();
        level = new Level();
        level.setBlock(POS, ModBlocks.ROULETTE_WHEEL.get().defaultBlockState(), 3);
        player = new Player(level, 0.5, 64, 2.5);
        // Chips that stack to 16 and carry components.
        stake = new ItemStack(new Item(new Item.Properties().stacksTo(16)), Integer.parseInt(args[0]));
        stake.applyComponents(new DataComponentMap());
        player.getInventory().setItem(0, stake);
        level.getBlockState(POS).useWithoutItem(level, player, POS);
        player.containerMenu.quickMoveStack(player, 1); // shift-click on the first hotbar slot
        // Clicks the bet fields (widgets 1-50), then spin (widget 0).
        for (int i = 1; i <= args.length; i++) player.screen.children.get(i < args.length ? Integer.parseInt(args[i]) : 0).onPress();
        graphics = new GuiGraphics();
        player.screen.render(graphics, 0, 0, 0);
    }
}
