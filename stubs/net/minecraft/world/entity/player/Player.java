// Stand-in: the one player, also the client.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    private final double x, eyeY, z;
    public AbstractContainerMenu containerMenu;
    public AbstractContainerScreen<?> screen;

    public Player(Level level, double x, double y, double z) { this.level = level; this.x = x; eyeY = y + 1.62; this.z = z; }

    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }

    // Eye to block centre within 4.5 plus extra.
    public boolean canInteractWithBlock(BlockPos pos, double extra) {
        // Measures to the block centre, while the game measures to the nearest point of the block.
        return Math.pow(pos.x() + 0.5 - x, 2) + Math.pow(pos.y() + 0.5 - eyeY, 2) + Math.pow(pos.z() + 0.5 - z, 2) < Math.pow(4.5 + extra, 2);
    }

    // The server's menu, the client's from pos, and its screen.
    public void openMenu(MenuProvider provider, BlockPos pos) {
        // The id is fixed at 1, while the game counts ids up.
        containerMenu = provider.createMenu(1, inventory, this);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        buf.writeBlockPos(pos);
        AbstractContainerMenu menu = containerMenu.getType().create(1, inventory, buf);
        screen = RegisterMenuScreensEvent.SCREENS.get(menu.getType()).create(menu, inventory, provider.getDisplayName());
        screen.init(427, 240);
        PacketDistributor.player = this;
    }
}
