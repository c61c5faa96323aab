// Stand-in of Minecraft 1.12.2's EntityPlayer: capabilities, use statistics and the vanilla item cooldowns.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {

    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** What the player's statistics file would count. */
    public final Map<StatBase, Integer> stats = new HashMap<>();
    private final CooldownTracker field_184832_bU = new CooldownTracker();

    public EntityPlayer(World world) {
        super(world);
    }

    public void func_71029_a(StatBase stat) {
        this.stats.merge(stat, 1, Integer::sum);
    }

    public CooldownTracker func_184811_cZ() {
        return this.field_184832_bU;
    }
}
