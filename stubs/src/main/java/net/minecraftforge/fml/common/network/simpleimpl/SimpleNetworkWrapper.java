// Stand-in of Forge's SimpleNetworkWrapper: a message sent to a player goes through bytes to its client-side handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {

    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type,
            int discriminator, Side side) {
        this.discriminators.put(type, discriminator);
        this.messageTypes.put(discriminator, type);
        // Handlers for Side.SERVER are never created here, unlike Forge.
        if (side == Side.CLIENT) {
            try {
                this.clientHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Decodes and handles the message at once on the calling thread, dropping any reply; Forge
     * instead sends it over the player's network connection.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(this.discriminators.get(message.getClass()));
        message.toBytes(buf);

        int discriminator = buf.readByte();
        IMessageHandler<IMessage, ?> handler = this.clientHandlers.get(discriminator);
        if (handler == null) {
            throw new IllegalStateException("no client handler for message " + discriminator);
        }
        try {
            IMessage received = this.messageTypes.get(discriminator).getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            handler.onMessage(received, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
