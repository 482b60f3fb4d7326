/*
 * Draws one bet-field button as a chip sprite whose look follows a shared selection array. The
 * array is the screen's own, held by reference, so a toggle in the press handler shows on the next
 * frame without the button being told.
 */
package meow.american_roulette.screen.custom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.gui.widget.ExtendedButton;

public class PokerChipsButton extends ExtendedButton {
    protected static final ResourceLocation button = ResourceLocation.fromNamespaceAndPath("american_roulette", "textures/gui/roulette_wheel/poker_chips.png");
    private final boolean[] isSelect;
    private final int index;
    public PokerChipsButton(int x, int y, int sx, int sy, Button.OnPress handler, boolean[] selected_array, int index) {
        super(x, y, sx, sy, Component.empty(), handler);
        isSelect = selected_array;
        this.index = index;
    }

    @Override
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        graphics.blit(
                button,
                this.getX(), this.getY(),
                0, isSelect[index] ? 0 : 15,
                12, 15
        );
    }
}
