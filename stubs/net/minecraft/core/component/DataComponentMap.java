// Stand-in.
package net.minecraft.core.component;

public class DataComponentMap {
    public static final DataComponentMap EMPTY = new DataComponentMap();
}
