// Stand-in of Minecraft 1.12.2's ResourceLocation: a "namespace:path" id, "minecraft" when no namespace is given.
package net.minecraft.util;

public class ResourceLocation {

    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String id) {
        // Unlike Minecraft, ":x" keeps an empty namespace, and lower-casing uses the default
        // locale, not Locale.ROOT.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path) {
        this.field_110626_a = namespace.toLowerCase();
        this.field_110625_b = path.toLowerCase();
    }

    public String func_110624_b() {
        return this.field_110626_a;
    }

    public String func_110623_a() {
        return this.field_110625_b;
    }

    @Override
    public String toString() {
        return this.field_110626_a + ":" + this.field_110625_b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && this.toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }
}
