// Stand-in of Minecraft 1.12.2's EntityLivingBase: held items, the hand in use and active effects.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

    private final Map<Potion, PotionEffect> field_70713_bf = new HashMap<>();
    private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);
    private EnumHand activeHand;

    public EntityLivingBase(World world) {
        super(world);
    }

    public void func_70690_d(PotionEffect effect) {
        this.field_70713_bf.put(effect.func_188419_a(), effect);
    }

    public boolean func_70644_a(Potion potion) {
        return this.field_70713_bf.containsKey(potion);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return this.heldItems.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        this.heldItems.put(hand, stack);
    }

    /**
     * Only records the hand; the game also starts using the held stack and sets its use time, and
     * ignores an empty stack.
     */
    public void func_184598_c(EnumHand hand) {
        this.activeHand = hand;
    }

    public EnumHand func_184600_cs() {
        return this.activeHand;
    }
}
