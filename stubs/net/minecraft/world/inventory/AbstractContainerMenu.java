// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> getType() { return menuType; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    protected void addSlot(Slot slot) { slots.add(slot); }

    // Moves the whole stack into the first empty slot from start to end (exclusive), in order.
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        // Unlike the game, this ignores reverse, never merges with matching stacks and ignores
        // stack limits.
        for (Slot slot : slots.subList(start, end)) {
            if (slot.getItem().isEmpty()) {
                slot.set(stack.copy());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }
}
