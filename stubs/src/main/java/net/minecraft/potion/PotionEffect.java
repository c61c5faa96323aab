// Stand-in of Minecraft 1.12.2's PotionEffect: a potion and its duration.
package net.minecraft.potion;

public class PotionEffect {

    private final Potion field_188420_b;
    private final int field_76460_b;

    public PotionEffect(Potion potion, int duration) {
        this.field_188420_b = potion;
        this.field_76460_b = duration;
    }

    public PotionEffect(PotionEffect other) {
        this(other.field_188420_b, other.field_76460_b);
    }

    public Potion func_188419_a() {
        return this.field_188420_b;
    }
}
