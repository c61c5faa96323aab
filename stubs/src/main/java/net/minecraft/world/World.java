// Stand-in of Minecraft 1.12.2's World: its side, its total time and the entities spawned in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {

    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private long totalTime;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public long func_82737_E() {
        return this.totalTime;
    }

    public void func_82738_a(long totalTime) {
        this.totalTime = totalTime;
    }

    public boolean func_72838_d(Entity entity) {
        return this.field_72996_f.add(entity);
    }
}
