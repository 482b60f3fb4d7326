/*
 * Stores the roulette wheel's state at one block: a one-slot inventory holding the stake, the last
 * drawn number and which coloured GUI to show. Both ways of changing it, inventory edits and
 * newNum, mark the entity dirty and, on the server, send a block update. That update carries
 * getUpdateTag's full saved state to clients, so an open screen reads current values. Saving and
 * loading use the same three tag keys. The entity also serves as the menu provider that opens
 * RouletteWheelMenu.
 */
package meow.american_roulette.blocks.entity;

import meow.american_roulette.screen.custom.RouletteWheelMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class RouletteWheelEntity extends BlockEntity implements MenuProvider {
    private byte latest_num = 0; // 0-36, if 37 => 00
    private byte current_gui = 0; // 0 - black, 1 - red, 2 - green

    /**
     * Single slot holding the stake item; the override keeps saved data and client copies in step
     * on every change.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            // level is null until the entity is placed in a world, and updates are only sent from
            // the server side.
            if (level != null && !level.isClientSide()) {
                BlockState state = getBlockState();
                // UPDATE_ALL both notifies neighbours and sends the change to clients.
                level.sendBlockUpdated(getBlockPos(), state, state, Block.UPDATE_ALL);
            }
        }
    };

    public RouletteWheelEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.ROULETTE_WHEEL_BE.get(), pos, blockState);
    }

    public int getInvCount() {
        return inventory.getStackInSlot(0).getCount();
    }
    public Item getInvItem() {
        return inventory.getStackInSlot(0).getItem();
    }
    public DataComponentMap getInvData() {return  inventory.getStackInSlot(0).getComponents();}

    public void clearContents() {
        inventory.setStackInSlot(0, ItemStack.EMPTY);
    }

    public void drops() {
        // Copies each slot into a temporary container so Containers.dropContents can spill the
        // items at the block position.
        SimpleContainer inv = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++) {
            inv.setItem(i, inventory.getStackInSlot(i));
        }
        Containers.dropContents(this.level, this.worldPosition, inv);
    }
    /**
     * Splits count into stacks of at most max_stack_size, each carrying the given components.
     * Example: count 150 with max 64 gives ceil(150/64) = 3 stacks, and min(64, 150 - i*64) sizes
     * them 64, 64 and 22.
     */
    public void dropsPrize(Item item, int count, int max_stack_size, DataComponentMap data) {
        byte stack_count = (byte) Math.ceil((double) count / max_stack_size);
        SimpleContainer inv = new SimpleContainer(stack_count);
        for (byte i = 0; i < stack_count; i++) {
            ItemStack item_stack = new ItemStack(item, Math.min(max_stack_size, count - (i * max_stack_size)));
            item_stack.applyComponents(data);
            inv.setItem(i, item_stack);
        }
        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    /**
     * Records a drawn number and colour, then marks the entity dirty and sends an update so
     * clients see the result; level must be non-null here because it is dereferenced without a
     * check.
     */
    public void newNum(byte num, byte gui) {
        latest_num = num;
        current_gui = gui;
        setChanged();
        if (!level.isClientSide()) {
            BlockState state = getBlockState();
            level.sendBlockUpdated(getBlockPos(), state, state, Block.UPDATE_ALL);
        }
    }
    public byte getLatestNum() { return latest_num; }
    public byte getCurrentGui() { return current_gui; }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("inventory", inventory.serializeNBT(registries));
        tag.putByte("latest", latest_num);
        tag.putByte("gui", current_gui);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Missing keys read back as 0, which gives number 0 and the black GUI.
        inventory.deserializeNBT(registries, tag.getCompound("inventory"));
        latest_num = tag.getByte("latest");
        current_gui = tag.getByte("gui");
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet holds getUpdateTag's contents and is what sendBlockUpdated delivers to
        // clients.
        return ClientboundBlockEntityDataPacket.create(this);
    }
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the whole saved state, inventory included, so the client screen can test the slot
        // and read the number and GUI.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Component getDisplayName() {
        // Empty title; renderLabels in the screen draws only the last number.
        return Component.literal("");
    }
    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new RouletteWheelMenu(containerId, inventory, this);
    }
}
