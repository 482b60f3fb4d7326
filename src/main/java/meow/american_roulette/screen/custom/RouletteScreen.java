/*
 * Client screen for the roulette wheel: it draws a background tinted by the wheel's current GUI
 * colour, the last drawn number, a spin button and fifty bet-field buttons. Selections live in
 * selected_array and count_selected, which are rebuilt on every init. The spin button turns the
 * selected indices into 1-based field numbers and sends them in a PacketSpinRoulette. All wheel
 * state read here comes from the menu's block entity, which server block updates keep current.
 */
package meow.american_roulette.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;

import meow.american_roulette.network.PacketSpinRoulette;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class RouletteScreen extends AbstractContainerScreen<RouletteWheelMenu> {
    /**
     * Indexed by field 0 to 49 and shared with each PokerChipsButton, which reads it to pick its
     * sprite.
     */
    private boolean[] selected_array = new boolean[PacketSpinRoulette.BET_FIELDS];
    /**
     * Tracks the number of true entries; the spin handler sizes its bet array from it.
     */
    private int count_selected = 0;

    private static final ResourceLocation BLACK_GUI_TEXTURE = ResourceLocation.fromNamespaceAndPath("american_roulette", "textures/gui/roulette_wheel/roulette_wheel_gui.png");
    private static final ResourceLocation RED_GUI_TEXTURE = ResourceLocation.fromNamespaceAndPath("american_roulette", "textures/gui/roulette_wheel/roulette_wheel_red_gui.png");
    private static final ResourceLocation GREEN_GUI_TEXTURE = ResourceLocation.fromNamespaceAndPath("american_roulette", "textures/gui/roulette_wheel/roulette_wheel_green_gui.png");

    public RouletteScreen(RouletteWheelMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    private ResourceLocation getGuiTexture() {
        return switch (menu.blockEntity.getCurrentGui()) {
            case 0 -> BLACK_GUI_TEXTURE; // black
            case 1 -> RED_GUI_TEXTURE; // red
            case 2 -> GREEN_GUI_TEXTURE; // green
            // Unknown values fall back to black.
            default -> BLACK_GUI_TEXTURE;
        };
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, getGuiTexture());
        int rw_width = 202;
        int rw_height = 178;
        // Centres the 202x178 texture in the window; for example, a 427x240 window gives x 112 and
        // y 31.
        int x = (width - rw_width) / 2;
        int y = (height - rw_height) / 2;
        guiGraphics.blit(getGuiTexture(), x, y, 0, 0, rw_width, rw_height, rw_width, rw_height);
    }

    @Override
    protected void init() {
        super.init();
        // A fresh array on each init, resizes included, so the buttons built below reference the
        // new one and earlier picks are dropped.
        selected_array = new boolean[PacketSpinRoulette.BET_FIELDS];
        count_selected = 0;
        addRenderableWidget(new SpinButton(leftPos - 5, topPos + 61, 0, 0, button -> {
            // Only sends when the slot holds a stake and a field is picked; the server repeats its
            // own checks.
            if (!menu.blockEntity.inventory.getStackInSlot(0).isEmpty() && count_selected > 0) {
                byte[] bets = new byte[count_selected];
                byte count = 0;
                for (byte t = 0; t < PacketSpinRoulette.BET_FIELDS; t++) {
                    if (selected_array[t]) {
                        // Fields go out as index plus one, so index 0 sends 1 and index 49 sends
                        // 50, matching the server's accepted range.
                        bets[count] = (byte) (t + 1);
                        count++;
                    }
                }
                PacketDistributor.sendToServer(new PacketSpinRoulette(menu.blockEntity.getBlockPos(), bets));
                // Local selection is cleared right after sending; the spin result arrives later
                // through the block entity.
                Arrays.fill(selected_array, false);
                count_selected = 0;
            }
        }));
        for (int i = 0; i < PacketSpinRoulette.BET_FIELDS; i++) {
            selected_array[i] = false;
            int xp = 0; int yp = 0; int sx = 12; int sy = 15;
            if (i < 39) { // number grid, 13 columns of 3
                sx = 11; sy = 18;
                // For example, i 7 sits in column 2 and row 1, at x 38+22 = 60 and y 39-18 = 21,
                // so rows stack upward.
                xp = 38 + 11 * (i / 3);
                yp = 39 - 18 * (i % 3);
            } else if (i < 42) { // 1st 2nd 3rd 12
                sx = 44; sy = 11;
                xp = 38 + 44 * (i - 39); yp = 57;
            } else if (i < 48) { // 1-18 even ... 19-36
                sx = 22; sy = 11;
                xp = 38 + 22 * (i - 42); yp = 68;
            } else { // 0 00
                // Indices 48 and 49 are two 12x27 cells at y 3 and 30, left of the grid.
                sy = 27; xp = 26; yp = 3 + (i - 48) * sy;
            }
            int index = i;
            addRenderableWidget(new PokerChipsButton(leftPos + xp, topPos + yp, sx, sy, button -> {
                if (selected_array[index]) {
                    selected_array[index] = false;
                    count_selected--;
                } else if (count_selected < 1) {
                    selected_array[index] = true;
                    count_selected++;
                }
            }, selected_array,i));
        }
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        byte num = menu.blockEntity.getLatestNum();
        String text = String.valueOf(num);
        if (num == 37) text = "00";

        guiGraphics.pose().pushPose();
        // The scale also applies to the position, so (-1, 6) lands near (-1.6, 9.6) from the label
        // origin.
        guiGraphics.pose().scale(1.6f,1.6f,1.0f);
        guiGraphics.drawString(font, Component.literal(text), -1, 6, 0xffffff, false);
        guiGraphics.pose().popPose();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Tooltips are drawn after the widgets so they appear on top.
        renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
