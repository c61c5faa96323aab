// Stand-in of Minecraft 1.12.2's EntityPotion: a thrown potion keeping its stack and the arc it was shot with.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPotion extends Entity {

    private final ItemStack potion;
    public float pitchOffset;
    public float velocity;
    public float inaccuracy;

    public EntityPotion(World world, EntityLivingBase thrower, ItemStack potion) {
        super(world);
        this.potion = potion;
    }

    public ItemStack func_184543_l() {
        return this.potion;
    }

    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset,
                              float velocity, float inaccuracy) {
        this.pitchOffset = pitchOffset;
        this.velocity = velocity;
        this.inaccuracy = inaccuracy;
    }
}
