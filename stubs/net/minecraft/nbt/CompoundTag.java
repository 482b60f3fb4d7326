// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void putByte(String key, byte value) { put(key, value); }
    public byte getByte(String key) { return (byte) getOrDefault(key, (byte) 0); }
    public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
}
