// Stand-in of Minecraft 1.12.2's CooldownTracker: vanilla per-item cooldowns; no tick passes here, so each stays at its start.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {

    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public float func_185143_a(Item item, float partialTicks) {
        Integer ticks = this.cooldowns.get(item);
        return ticks == null ? 0.0F : Math.max(0.0F, Math.min(1.0F, (ticks - partialTicks) / ticks));
    }

    public void func_185145_a(Item item, int ticks) {
        this.cooldowns.put(item, ticks);
    }

    public void func_185142_b(Item item) {
        this.cooldowns.remove(item);
    }
}
