// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final int x, y;
    protected final int width, height;
    private final OnPress onPress;
    public boolean active = true, visible = true;
    protected boolean isHovered;

    public interface OnPress { void onPress(Button button); }

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) { this.x = x; this.y = y; this.width = width; this.height = height; this.onPress = onPress; }

    public int getX() { return x; }
    public int getY() { return y; }
    /**
     * Draws nothing here, unlike the game's button.
     */
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void onPress() { onPress.onPress(this); }
}
