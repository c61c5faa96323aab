/*
 * Holds the mod's single channel and registers CooldownSyncPacket on it with discriminator 0,
 * handled on the client side. init has to run before that packet can be sent.
 */
package com.fenrerix.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public final class NetworkHandler {

    public static final SimpleNetworkWrapper CHANNEL =
            NetworkRegistry.INSTANCE.newSimpleChannel("potion_tweaks");

    private NetworkHandler() {
    }

    public static void init() {
        CHANNEL.registerMessage(
                CooldownSyncPacket.Handler.class,
                CooldownSyncPacket.class,
                0,
                Side.CLIENT);
    }
}
