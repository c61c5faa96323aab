// Stand-in of Minecraft 1.12.2's CooldownTracker: vanilla per-item cooldowns, counted in its own ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {

    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int ticks;

    public float func_185143_a(Item item, float partialTicks) {
        int[] cooldown = this.cooldowns.get(item);
        if (cooldown == null) {
            return 0.0F;
        }
        float left = cooldown[1] - (this.ticks + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / (cooldown[1] - cooldown[0])));
    }

    public void func_185145_a(Item item, int ticks) {
        this.cooldowns.put(item, new int[] {this.ticks, this.ticks + ticks});
    }

    public void func_185142_b(Item item) {
        this.cooldowns.remove(item);
    }
}
