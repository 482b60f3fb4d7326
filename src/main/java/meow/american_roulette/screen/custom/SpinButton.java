/*
 * Draws a fixed 36x18 button from a sprite sheet. While the cursor is over it, the button switches
 * to the sprite 18 pixels lower, starting from the given texture offset.
 */
package meow.american_roulette.screen.custom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.gui.widget.ExtendedButton;

public class SpinButton extends ExtendedButton {
    protected static final ResourceLocation button = ResourceLocation.fromNamespaceAndPath("american_roulette", "textures/gui/roulette_wheel/spin_button.png");
    private final int tx, ty;
    public SpinButton(int x, int y, int tx, int ty, Button.OnPress handler) {
        super(x, y, 36, 18, Component.empty(), handler);
        this.tx = tx;
        this.ty = ty;
    }

    @Override
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Hover only counts for an active, visible button, and the right and bottom edges are
        // exclusive. For example, x 10 with width 36 covers mouse x 10 to 45, so an inactive
        // button never shows the hover sprite.
        this.isHovered = this.active && this.visible && mouseX >= this.getX() && mouseY >= this.getY() && mouseX < this.getX() + this.width && mouseY < this.getY() + this.height;
        graphics.blit(
                button,
                this.getX(), this.getY(), // X Y
                tx, ty + (this.isHovered ? 18 : 0), // TX TY
                36, 18
        );
    }
}
