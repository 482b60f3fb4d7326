// Stand-in: the values written, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf extends ArrayDeque<Object> {
    public void writeBlockPos(BlockPos pos) { add(pos); }
    public BlockPos readBlockPos() { return (BlockPos) poll(); }
    public void writeByteArray(byte[] array) { add(array.clone()); }

    public byte[] readByteArray(int maxSize) {
        byte[] array = (byte[]) poll();
        // Throws IllegalStateException here, where the game's buffer throws netty's
        // DecoderException.
        if (array.length > maxSize) throw new IllegalStateException("ByteArray bigger than " + maxSize);
        return array;
    }
}
