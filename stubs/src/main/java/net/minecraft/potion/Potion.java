// Stand-in of Minecraft 1.12.2's Potion: a status effect with its liquid colour; speed and strength are registered.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {

    public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<>();

    static {
        // Only two effects are registered, with no numeric ids.
        register("speed", 8171462);
        register("strength", 9643043);
    }

    private final int field_76414_N;

    protected Potion(boolean isBadEffect, int liquidColor) {
        // isBadEffect is dropped; Minecraft keeps it.
        this.field_76414_N = liquidColor;
    }

    private static void register(String name, int liquidColor) {
        field_188414_b.func_82595_a(new ResourceLocation(name), new Potion(false, liquidColor).setRegistryName("minecraft", name));
    }

    public static Potion func_180142_b(String location) {
        return field_188414_b.func_82594_a(new ResourceLocation(location));
    }

    public int func_76401_j() {
        return this.field_76414_N;
    }
}
