/*
 * Keeps the client's copy of potion-effect cooldowns and answers cooldown questions about potion
 * stacks. applySync replaces the whole table from a synced NBT compound, then removes any vanilla
 * item cooldowns on the three eternal items. isOnCooldown and getCooldownFraction look up each of
 * a stack's effects by its PotionCooldownUtil key and compare the stored end tick with the world
 * time passed in.
 */
package com.fenrerix.client;

import com.fenrerix.FenreRix;
import com.fenrerix.util.PotionCooldownUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;

public final class ClientPotionCooldownData {

    /**
     * Maps an effect key to the world tick at which its cooldown ends; the cooldown counts only
     * while that tick is greater than the current world time.
     */
    private static final Map<String, Long> EFFECT_END_TIMES = new HashMap<String, Long>();

    private ClientPotionCooldownData() {
    }

    public static void applySync(NBTTagCompound cooldowns) {
        // Clearing first means keys missing from the new compound lose their cooldown instead of
        // lingering from an earlier sync.
        EFFECT_END_TIMES.clear();
        for (String key : cooldowns.func_150296_c()) {
            EFFECT_END_TIMES.put(key, cooldowns.func_74763_f(key));
        }
        clearVanillaEternalItemCooldowns();
    }

    public static boolean isOnCooldown(ItemStack stack, long worldTime) {
        for (PotionEffect effect : PotionUtils.func_185189_a(stack)) {
            String key = PotionCooldownUtil.getEffectKey(effect);
            // Effects that PotionCooldownUtil gives no key are never tracked, so they never block
            // use.
            if (key == null) {
                continue;
            }

            Long end = EFFECT_END_TIMES.get(key);
            if (end != null && end > worldTime) {
                return true;
            }
        }

        return false;
    }

    public static float getCooldownFraction(ItemStack stack, long worldTime, float partialTicks) {
        int maxRemaining = 0;

        for (PotionEffect effect : PotionUtils.func_185189_a(stack)) {
            String key = PotionCooldownUtil.getEffectKey(effect);
            if (key == null) {
                continue;
            }

            Long end = EFFECT_END_TIMES.get(key);
            if (end != null && end > worldTime) {
                // The longest remaining cooldown among the stack's effects wins. For example, an
                // end tick of 1100 at world time 1000 leaves 100 ticks; with partialTicks 0.5 the
                // result is 99.5 / COOLDOWN_TICKS, clamped to 0..1.
                maxRemaining = Math.max(maxRemaining, (int) (end - worldTime));
            }
        }

        if (maxRemaining <= 0) {
            return 0.0F;
        }

        float remaining = maxRemaining - partialTicks;
        return Math.max(0.0F, Math.min(1.0F, remaining / PotionCooldownUtil.COOLDOWN_TICKS));
    }

    private static void clearVanillaEternalItemCooldowns() {
        // With no client player yet there is no cooldown tracker to clear.
        if (Minecraft.func_71410_x().field_71439_g == null) {
            return;
        }

        if (FenreRix.ETERNAL_POTION != null) {
            Minecraft.func_71410_x().field_71439_g.func_184811_cZ()
                    .func_185142_b(FenreRix.ETERNAL_POTION);
        }
        if (FenreRix.ETERNAL_SPLASH_POTION != null) {
            Minecraft.func_71410_x().field_71439_g.func_184811_cZ()
                    .func_185142_b(FenreRix.ETERNAL_SPLASH_POTION);
        }
        if (FenreRix.ETERNAL_LINGERING_POTION != null) {
            Minecraft.func_71410_x().field_71439_g.func_184811_cZ()
                    .func_185142_b(FenreRix.ETERNAL_LINGERING_POTION);
        }
    }
}
