// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    /**
     * Carries no data, unlike the game's packet.
     */
    public static ClientboundBlockEntityDataPacket create(Object blockEntity) { return new ClientboundBlockEntityDataPacket(); }
}
