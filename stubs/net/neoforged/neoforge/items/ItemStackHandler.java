// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler extends SimpleContainer {
    public ItemStackHandler(int size) { super(size); }

    public int getSlots() { return getContainerSize(); }
    public ItemStack getStackInSlot(int slot) { return getItem(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { setItem(slot, stack); }
    protected void onContentsChanged(int slot) {}

    @Override
    public void setItem(int slot, ItemStack stack) {
        super.setItem(slot, stack);
        onContentsChanged(slot);
    }

    public CompoundTag serializeNBT(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // Each slot is stored under its index as key, unlike the real list-based format.
        for (int i = 0; i < getSlots(); i++) tag.put("" + i, getItem(i).copy());
        return tag;
    }

    public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
        for (int i = 0; i < getSlots(); i++) super.setItem(i, ((ItemStack) tag.getOrDefault("" + i, ItemStack.EMPTY)).copy());
    }
}
