/*
 * Sends a player's potion cooldown state to their client whenever they log in or respawn, so the
 * client-side view is refreshed. The instanceof checks limit this to server-side player objects,
 * which are what PotionCooldownUtil.syncToClient takes.
 */
package com.fenrerix.event;

import com.fenrerix.util.PotionCooldownUtil;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = "potion_tweaks")
public final class PotionEventHandler {

    private PotionEventHandler() {
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.player instanceof EntityPlayerMP) {
            PotionCooldownUtil.syncToClient((EntityPlayerMP) event.player);
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.player instanceof EntityPlayerMP) {
            PotionCooldownUtil.syncToClient((EntityPlayerMP) event.player);
        }
    }
}
