/*
 * Carries a player's cooldown compound from the server to the client. The server builds the packet
 * from an NBT tag and toBytes writes that tag. On the receiving side, fromBytes reads the tag back
 * and Handler passes it to ClientPotionCooldownData.applySync.
 */
package com.fenrerix.network;

import com.fenrerix.client.ClientPotionCooldownData;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class CooldownSyncPacket implements IMessage {

    /**
     * Starts as an empty compound, so a packet made with the no-argument constructor still writes
     * a valid tag.
     */
    private NBTTagCompound cooldowns = new NBTTagCompound();

    /**
     * The network layer needs this empty constructor to create an instance before fromBytes fills
     * it.
     */
    public CooldownSyncPacket() {
    }

    public CooldownSyncPacket(final NBTTagCompound cooldowns) {
        // A null argument becomes an empty compound, so toBytes never writes null.
        this.cooldowns = cooldowns == null ? new NBTTagCompound() : cooldowns.func_74737_b();
    }

    @Override
    public void fromBytes(final ByteBuf buf) {
        this.cooldowns = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(final ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.cooldowns);
    }

    public NBTTagCompound getCooldowns() {
        return this.cooldowns;
    }

    public static class Handler implements IMessageHandler<CooldownSyncPacket, IMessage> {
        @Override
        public IMessage onMessage(final CooldownSyncPacket message, final MessageContext ctx) {
            // Apply on the client main thread
            Minecraft.func_71410_x().func_152344_a(
                    () -> ClientPotionCooldownData.applySync(message.getCooldowns()));
            // Returns null, so no reply packet is sent.
            return null;
        }
    }
}
