// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final List<Button> children = new ArrayList<>();
    protected final T menu;
    /**
     * Null here, where a real screen holds the game's font.
     */
    protected final Object font = null;
    protected int width, height, leftPos, topPos;

    public AbstractContainerScreen(T menu, Object playerInventory, Component title) { this.menu = menu; }

    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
    protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
    protected void addRenderableWidget(Button widget) { children.add(widget); }
    protected void init() {}

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        leftPos = (width - 176) / 2; // the default 176x166 image, centred
        topPos = (height - 166) / 2;
        init();
    }

    /**
     * Unlike the game's container screen, this draws no slots or item stacks.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBg(guiGraphics, partialTick, mouseX, mouseY);
        for (Button child : children) child.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
        renderLabels(guiGraphics, mouseX - leftPos, mouseY - topPos);
    }
}
