/*
 * JUnit tests that play whole rounds through Main.play. That call loads the mod once, then each
 * time builds a fresh level, wheel and player, shift-clicks a stack of chips onto the stake,
 * presses the given bet widgets and then spin, and renders the screen once. The tests read the
 * wheel's state, the level's recorded sounds and drops, and the drawn textures and strings. wins
 * restates each field's payout rule, so every field can be checked against the chips actually
 * dropped.
 */
package meow.american_roulette.blocks.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import meow.american_roulette.blocks.ModBlocks;
import meow.american_roulette.network.PacketSpinRoulette;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class AmericanRouletteTest {
    /**
     * The red numbers; wins and the colour check both tell red from black by this list.
     */
    static final List<Integer> RED = List.of(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);
    static final BlockPos POS = Main.POS;
    RouletteWheelEntity wheel;

    // "5 45 45" stakes 5 chips and clears the field again: no spin.
    void play(String... args) throws Exception {
        Main.play(args);
        wheel = (RouletteWheelEntity) Main.level.getBlockEntity(POS);
    }

    @Test
    void startLoadsPlacesStakesSavesAndBreaksTheWheel() throws Exception {
        play("0", "45"); // no stake, no spin
        assertTrue(Main.level.sounds.isEmpty());
        play("5", "45", "45");
        assertEquals(List.of(5, 0), List.of(wheel.getInvCount(), Main.level.sounds.size()));
        var tab = (CreativeModeTab) Registries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("american_roulette", "american_roulette_tab"));
        var listed = new ArrayList<>(List.of(tab.title.getString(), tab.icon.get().getItem()));
        // displayItems adds its entries after the title and icon item, so the tab must list
        // exactly the wheel.
        tab.displayItems.accept(null, listed::add);
        assertEquals(List.of("American Roulette", ModBlocks.ROULETTE_WHEEL.get().asItem(), ModBlocks.ROULETTE_WHEEL), listed);

        // Here 37 is the roll shown as 00 and 2 is the green background. A fresh entity loaded
        // from the saved tag must return both, along with the 5 staked chips.
        wheel.newNum((byte) 37, (byte) 2);
        RouletteWheelEntity loaded = new RouletteWheelEntity(POS, wheel.getBlockState());
        loaded.loadAdditional(wheel.saveWithoutMetadata(null), null);
        assertEquals(List.of(5, 37, 2), List.of(loaded.getInvCount(), (int) loaded.getLatestNum(), (int) loaded.getCurrentGui()));
        // Breaking the wheel must drop its 5 staked chips as one stack.
        Main.level.removeBlock(POS, false);
        assertEquals(5, Main.level.drops.get(0).getCount());
        play("5", "45", "45");
        // Index 0 is the stake slot, so the 5 chips return to the first empty player slot, hotbar
        // slot 0, which the shift-click in play emptied.
        Main.player.containerMenu.quickMoveStack(Main.player, 0);
        assertEquals(5, Main.player.getInventory().getItem(0).getCount());
    }

    /**
     * Outside bets all lose on 0 and 37. Field 38 wins where roll % 3 == 2 (2, 5 ... 35), and
     * field 41 wins on 13-24 since (roll - 1) / 12 == 1. Field 43 wins on 1-18 and 48 on 19-36, 44
     * on even and 47 on odd, 45 on red and 46 on black. Fields 1-36 win on their own number, 49 on
     * 37 and 50 on 0.
     */
    static boolean wins(int field, int roll) {
        boolean zero = roll == 0 || roll == 37;
        return switch (field) {
            case 37, 38, 39 -> !zero && roll % 3 == (field - 36) % 3;
            case 40, 41, 42 -> !zero && (roll - 1) / 12 == field - 40;
            case 43, 48 -> !zero && roll <= 18 == (field == 43);
            case 44, 47 -> !zero && roll % 2 == field % 2;
            case 45, 46 -> !zero && RED.contains(roll) == (field == 45);
            default -> roll == (field == 49 ? 37 : field == 50 ? 0 : field);
        };
    }

    @Test
    void everyFieldPaysByItsRuleThroughTheScreen() throws Exception {
        for (int round = 0; round < 2000; round++) {
            // The 2000 rounds cover fields 1-50 forty times. factor includes the stake: 36 for
            // single numbers (1-36, 49, 50), 3 for fields 37-42 and 2 for 43-48.
            int field = round % 50 + 1, factor = field < 37 || field > 48 ? 36 : field < 43 ? 3 : 2;
            play("5", "" + field, "" + (field % 50 + 1)); // the second field is ignored: one at a time
            int roll = wheel.getLatestNum(), gui = wheel.getCurrentGui();
            var drawn = Main.graphics.drawn;
            // After a spin the stake is gone, exactly one sound has played, and the last string
            // drawn is the roll.
            assertEquals(List.of(0, 1, roll == 37 ? "00" : "" + roll), List.of(wheel.getInvCount(), Main.level.sounds.size(), drawn.get(drawn.size() - 1)));
            assertEquals(roll == 0 || roll == 37 ? 2 : RED.contains(roll) ? 1 : 0, gui);
            assertTrue(drawn.get(0).toString().endsWith(List.of("wheel_", "red_", "green_").get(gui) + "gui.png"));
            // Every dropped stack must carry the very components object of the chips and hold at
            // most 16, their stack limit, so 180 chips arrive split over several stacks.
            Main.level.drops.forEach(stack -> assertTrue(stack.getComponents() == Main.stake.getComponents() && stack.getCount() <= 16));
            // For example, field 5 landing on 5 drops 5 * 36 = 180 chips; a loss drops nothing.
            assertEquals(wins(field, roll) ? 5 * factor : 0, Main.level.drops.stream().mapToInt(ItemStack::getCount).sum(), field + " on " + roll);
        }
    }

    @Test
    void badRequestsChangeNothing() throws Exception {
        play("5", "45", "45");
        BlockPos far = new BlockPos(0, 64, 20);
        Main.level.setBlock(far, ModBlocks.ROULETTE_WHEEL.get().defaultBlockState(), 3);
        // No field, out of 1-50, too many, out of reach, not a wheel, no roulette menu open.
        byte[][] bets = {{}, {0}, {51}, new byte[51], {1}, {1}, {1}};
        BlockPos[] at = {POS, POS, POS, POS, far, new BlockPos(1, 64, 0), POS};
        for (int i = 0; i < bets.length; i++) {
            if (i == 6) Main.player.containerMenu = null;
            PacketSpinRoulette packet = new PacketSpinRoulette(at[i], bets[i]);
            packet.handle(packet, () -> Main.player);
        }
        assertEquals(List.of(5, 0), List.of(wheel.getInvCount(), Main.level.sounds.size()));
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        // Encoding 51 bytes succeeds, but decoding must throw, so the codec's read limit is under
        // 51.
        PacketSpinRoulette.CODEC.encode(buf, new PacketSpinRoulette(POS, new byte[51]));
        assertThrows(IllegalStateException.class, () -> PacketSpinRoulette.CODEC.decode(buf));
    }
}
