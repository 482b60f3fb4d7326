// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);
    private final Item item;
    private int count;
    private DataComponentMap components = DataComponentMap.EMPTY;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }

    public boolean isEmpty() { return count <= 0; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public DataComponentMap getComponents() { return components; }
    public void applyComponents(DataComponentMap components) { this.components = components; }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        // Shares the same components object, where the game's copy gets its own copy of the
        // changes.
        copy.components = components;
        return copy;
    }
}
