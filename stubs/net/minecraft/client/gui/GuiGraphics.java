// Stand-in: records what is drawn.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<Object> drawn = new ArrayList<>();

    public GuiGraphics pose() { return this; }
    public void pushPose() {}
    public void popPose() {}
    public void scale(float x, float y, float z) {}
    /**
     * Only records the texture, where GuiGraphics draws it.
     */
    public void blit(Object texture, int... area) { drawn.add(texture); }
    public void drawString(Object font, Component text, int x, int y, int color, boolean dropShadow) { drawn.add(text.getString()); }
}
