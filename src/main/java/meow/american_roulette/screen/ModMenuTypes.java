/*
 * Registers the wheel's menu type in the mod's menu register. IMenuTypeExtension.create makes a
 * type whose client factory also receives the buffer the server wrote on opening, and the
 * RouletteWheelMenu constructor reads that buffer as a block position.
 */
package meow.american_roulette.screen;

import meow.american_roulette.screen.custom.RouletteWheelMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "american_roulette");

    public static final DeferredHolder<MenuType<?>, MenuType<RouletteWheelMenu>> ROULETTE_WHEEL_MENU = MENUS.register("roulette_wheel_menu",
            () -> IMenuTypeExtension.create(RouletteWheelMenu::new));
}
