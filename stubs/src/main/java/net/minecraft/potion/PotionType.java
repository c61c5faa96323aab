// Stand-in of Minecraft 1.12.2's PotionType: a few vanilla types, with plain names in place of translations.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;

public class PotionType {

    public static final RegistryNamespacedDefaultedByKey<ResourceLocation, PotionType> field_185176_a =
            new RegistryNamespacedDefaultedByKey<>(new ResourceLocation("empty"));

    static {
        // Only these five types are registered, without Minecraft's numeric ids.
        register("empty", new PotionType("Nothing"));
        register("water", new PotionType("Water"));
        register("swiftness", new PotionType("Swiftness", new PotionEffect(Potion.func_180142_b("speed"), 3600)));
        register("long_swiftness", new PotionType("Swiftness", new PotionEffect(Potion.func_180142_b("speed"), 9600)));
        register("strength", new PotionType("Strength", new PotionEffect(Potion.func_180142_b("strength"), 3600)));
    }

    private final String field_185180_d;
    private final List<PotionEffect> field_185181_e;

    public PotionType(String baseName, PotionEffect... effects) {
        this.field_185180_d = baseName;
        this.field_185181_e = Arrays.asList(effects);
    }

    private static void register(String name, PotionType type) {
        field_185176_a.func_82595_a(new ResourceLocation(name), type);
    }

    public String func_185174_b(String prefix) {
        return prefix + this.field_185180_d;
    }

    public List<PotionEffect> func_185170_a() {
        return this.field_185181_e;
    }
}
