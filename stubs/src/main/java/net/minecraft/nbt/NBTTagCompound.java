// Stand-in of Minecraft 1.12.2's NBTTagCompound: longs, strings and nested compounds under names.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {

    private final Map<String, Object> tags = new LinkedHashMap<>();

    public Set<String> func_150296_c() {
        return this.tags.keySet();
    }

    /** 4 for a long, 8 for a string, 10 for a compound, 0 when absent. */
    public byte func_150299_b(String key) {
        Object tag = this.tags.get(key);
        return (byte) (tag instanceof Long ? 4 : tag instanceof String ? 8 : tag instanceof NBTTagCompound ? 10 : 0);
    }

    public boolean func_150297_b(String key, int type) {
        return this.func_150299_b(key) == type;
    }

    public void func_74772_a(String key, long value) {
        this.tags.put(key, value);
    }

    public long func_74763_f(String key) {
        return this.func_150297_b(key, 4) ? (Long) this.tags.get(key) : 0L;
    }

    public void func_74778_a(String key, String value) {
        this.tags.put(key, value);
    }

    public String func_74779_i(String key) {
        return this.func_150297_b(key, 8) ? (String) this.tags.get(key) : "";
    }

    public void func_74782_a(String key, NBTBase tag) {
        this.tags.put(key, tag);
    }

    /** The stored compound, or a new one not attached to this compound when absent. */
    public NBTTagCompound func_74775_l(String key) {
        return this.func_150297_b(key, 10) ? (NBTTagCompound) this.tags.get(key) : new NBTTagCompound();
    }

    public void func_82580_o(String key) {
        this.tags.remove(key);
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        this.tags.forEach((key, tag) ->
                copy.tags.put(key, tag instanceof NBTTagCompound ? ((NBTTagCompound) tag).func_74737_b() : tag));
        return copy;
    }
}
