// Stand-in: the registries themselves, by id.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    /**
     * The game's Registries holds keys, not these maps.
     */
    public static final Map<ResourceLocation, Object> MENU = new HashMap<>(), CREATIVE_MODE_TAB = new HashMap<>();
}
