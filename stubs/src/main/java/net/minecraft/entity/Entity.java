// Stand-in of Minecraft 1.12.2's Entity: its world, its look and Forge's entity data.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {

    public World field_70170_p;
    public float field_70177_z;
    public float field_70125_A;
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public NBTTagCompound getEntityData() {
        if (this.customEntityData == null) {
            this.customEntityData = new NBTTagCompound();
        }
        return this.customEntityData;
    }
}
