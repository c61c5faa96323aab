/*
 * Holds the three eternal potion items as statics that the rest of the mod reads, and sets up the
 * network handler when the host calls the pre-init handler.
 */
package com.fenrerix;

import com.fenrerix.network.NetworkHandler;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "potion_tweaks")
public class FenreRix {

    /**
     * Set by EternalPotionRegistry when items are registered.
     */
    public static Item ETERNAL_POTION;
    public static Item ETERNAL_SPLASH_POTION;
    public static Item ETERNAL_LINGERING_POTION;

    @Mod.EventHandler
    public void preInit(final FMLPreInitializationEvent event) {
        NetworkHandler.init();
    }
}
