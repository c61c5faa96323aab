// Stand-in of Minecraft 1.12.2's Minecraft: the client player and world, partial ticks and the task runner.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public float renderPartialTicks;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** Called on the client thread, which is the only thread here, so the task runs at once. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    public float func_184121_ak() {
        return this.renderPartialTicks;
    }
}
