// Stand-in of Minecraft 1.12.2's EntityPlayerMP: the server's player; a respawn copies PlayerPersisted over, as Forge does.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public EntityPlayerMP(World world) {
        super(world);
    }

    public void func_193104_a(EntityPlayerMP that, boolean keepEverything) {
        if (that.getEntityData().func_150297_b("PlayerPersisted", 10)) {
            this.getEntityData().func_74782_a("PlayerPersisted", that.getEntityData().func_74775_l("PlayerPersisted"));
        }
    }
}
