/*
 * Container menu for the wheel: menu slot 0 is the entity's one stake slot, and slots 1-36 are the
 * player's inventory. The server builds it straight from the block entity, while the client reads
 * the block position from the opening buffer and looks the entity up in its own level.
 * Shift-clicking moves the stake into the player slots and a player stack onto the stake, and the
 * menu stays valid only while the wheel is in reach.
 */
package meow.american_roulette.screen.custom;

import meow.american_roulette.blocks.entity.RouletteWheelEntity;
import meow.american_roulette.screen.ModMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.SlotItemHandler;

public class RouletteWheelMenu extends AbstractContainerMenu {
    public final RouletteWheelEntity blockEntity;

    public RouletteWheelMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        this(containerId, inventory, inventory.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public RouletteWheelMenu(int containerId, Inventory inventory, BlockEntity blockEntity) {
        super(ModMenuTypes.ROULETTE_WHEEL_MENU.get(), containerId);
        this.blockEntity = (RouletteWheelEntity) blockEntity;
        // Stake left of the bet grid, the player's slots below it: 1-9 hotbar, 10-36 main.
        addSlot(new SlotItemHandler(this.blockEntity.inventory, 0, 6, 36));
        for (int i = 0; i < 36; i++) {
            // Inventory slot i sits at x 8 + column * 18. Slots 0-8 form the hotbar row at y 142,
            // while i 9 gives y 66 + 1 * 18 = 84 and i 35 gives 66 + 3 * 18 = 120.
            addSlot(new Slot(inventory, i, 8 + (i % 9) * 18, i < 9 ? 142 : 66 + (i / 9) * 18));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        // Index 0 goes to menu slots 1-36 (the end index 37 is exclusive), and every other index
        // goes to slot 0 only. Returning EMPTY when nothing moved ends the game's repeated
        // shift-click.
        if (stack.isEmpty() || !(index == 0 ? moveItemStackTo(stack, 1, 37, false) : moveItemStackTo(stack, 0, 1, false))) {
            return ItemStack.EMPTY;
        }
        // A fully moved stack has count 0 and is replaced by EMPTY; otherwise the remainder is
        // written back.
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return copy;
    }

    @Override
    public boolean stillValid(Player player) {
        // The 4.0 is added on top of the player's normal interaction range.
        return player.canInteractWithBlock(blockEntity.getBlockPos(), 4.0);
    }
}
