// Stand-in: the registries, by id.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class BuiltInRegistries {
    public static final Map<ResourceLocation, Object> BLOCK = new HashMap<>(), ITEM = new HashMap<>(), BLOCK_ENTITY_TYPE = new HashMap<>();
}
