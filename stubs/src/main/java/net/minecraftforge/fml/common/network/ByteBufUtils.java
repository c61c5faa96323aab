// Stand-in of Forge's ByteBufUtils: writes and reads an NBT compound through a netty ByteBuf.
package net.minecraftforge.fml.common.network;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {

    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        try (ByteBufOutputStream out = new ByteBufOutputStream(to)) {
            write(out, tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        try (ByteBufInputStream in = new ByteBufInputStream(from)) {
            return read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only entries and a closing 0 are written; Forge writes full NBT with a root type and name.
     */
    private static void write(DataOutput out, NBTTagCompound tag) throws IOException {
        for (String key : tag.func_150296_c()) {
            byte type = tag.func_150299_b(key);
            out.writeByte(type);
            out.writeUTF(key);
            if (type == 4) {
                out.writeLong(tag.func_74763_f(key));
            } else if (type == 8) {
                out.writeUTF(tag.func_74779_i(key));
            } else {
                write(out, tag.func_74775_l(key));
            }
        }
        out.writeByte(0);
    }

    private static NBTTagCompound read(DataInput in) throws IOException {
        NBTTagCompound tag = new NBTTagCompound();
        // A leading 0 gives an empty compound; Forge reads it as null.
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            if (type == 4) {
                tag.func_74772_a(key, in.readLong());
            } else if (type == 8) {
                tag.func_74778_a(key, in.readUTF());
            } else {
                tag.func_74782_a(key, read(in));
            }
        }
        return tag;
    }
}
