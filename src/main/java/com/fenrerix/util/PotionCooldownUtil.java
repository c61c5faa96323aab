/*
 * Tracks potion cooldowns for each player and effect as end times in world ticks, kept in a
 * compound inside the player's persisted entity data. setCooldown writes an end tick for every
 * effect on a stack and, for a server player, sends the unexpired entries to the client.
 * isOnCooldown returns true when any effect on the stack still has a future end tick. Effects are
 * keyed by their potion's registry name string. Creative players neither receive cooldowns nor are
 * blocked by them.
 */
package com.fenrerix.util;

import com.fenrerix.network.CooldownSyncPacket;
import com.fenrerix.network.NetworkHandler;

import java.util.HashSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.Constants;

public final class PotionCooldownUtil {

    public static final int COOLDOWN_SECONDS = 30;
    /**
     * At 20 ticks per second, 30 seconds gives COOLDOWN_TICKS = 600.
     */
    public static final int COOLDOWN_TICKS = COOLDOWN_SECONDS * 20;

    /**
     * The cooldowns compound sits inside this child compound of the entity data, under
     * COOLDOWNS_TAG.
     */
    private static final String PLAYER_PERSISTED_TAG = "PlayerPersisted";
    private static final String COOLDOWNS_TAG = "potion_tweaks_cooldowns";

    private PotionCooldownUtil() {
    }

    // Creative-mode players ignore cooldowns
    public static boolean shouldBypassCooldown(final EntityPlayer player) {
        return player.field_71075_bZ.field_75098_d;
    }

    /**
     * A stack with no effects returns false, and so does an effect that has no key.
     */
    public static boolean isOnCooldown(final EntityPlayer player, final ItemStack stack) {
        if (shouldBypassCooldown(player)) {
            return false;
        }

        for (final PotionEffect effect : PotionUtils.func_185189_a(stack)) {
            if (isEffectOnCooldown(player, effect)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEffectOnCooldown(final EntityPlayer player, final PotionEffect effect) {
        final String key = getEffectKey(effect);
        if (key == null) {
            return false;
        }

        final NBTTagCompound cooldowns = getCooldowns(player);
        // The tag type is checked too, so a key stored as anything other than a long counts as no
        // cooldown.
        if (!cooldowns.func_150297_b(key, Constants.NBT.TAG_LONG)) {
            return false;
        }

        // The end tick is exclusive. Set at tick 1000 for 30 seconds, the end is 1600, so the
        // effect is still cooling at 1599 and free at 1600.
        final long now = player.field_70170_p.func_82737_E();
        final long end = cooldowns.func_74763_f(key);
        return end > now;
    }

    /**
     * Every effect on the stack is written, including one already cooling down, which restarts its
     * timer from now.
     */
    public static void setCooldown(final EntityPlayer player, final ItemStack stack, final int seconds) {
        if (shouldBypassCooldown(player)) {
            return;
        }

        for (final PotionEffect effect : PotionUtils.func_185189_a(stack)) {
            setEffectCooldown(player, effect, seconds);
        }
        // Only a server-side player gets a sync packet. On the client the NBT changes locally and
        // nothing is sent.
        if (player instanceof EntityPlayerMP) {
            syncToClient((EntityPlayerMP) player);
        }
    }

    // Stores the world tick at which the cooldown for this effect ends
    public static void setEffectCooldown(final EntityPlayer player, final PotionEffect effect, final int seconds) {
        final String key = getEffectKey(effect);
        if (key == null) {
            return;
        }

        final NBTTagCompound cooldowns = getCooldowns(player);
        // The multiplication is done in long, so a large seconds value cannot overflow int. At
        // world time 1000 with 30 seconds, end = 1000 + 600 = 1600.
        final long end = player.field_70170_p.func_82737_E() + (seconds * 20L);
        cooldowns.func_74772_a(key, end);
        saveCooldowns(player, cooldowns);
    }

    public static void syncToClient(final EntityPlayerMP player) {
        // The packet is built from func_74737_b of the stored compound. Entries whose end tick is
        // at or before now are pruned from it before sending, so the client only receives active
        // cooldowns.
        final NBTTagCompound cooldowns = getCooldowns(player).func_74737_b();
        pruneExpired(player, cooldowns);
        NetworkHandler.CHANNEL.sendTo(new CooldownSyncPacket(cooldowns), player);
    }

    /**
     * Uses the potion's registry name and falls back to looking it up in Potion.field_188414_b. It
     * returns null when the effect has no potion or neither source gives an id, and callers treat
     * null as no cooldown.
     */
    public static String getEffectKey(final PotionEffect effect) {
        final Potion potion = effect.func_188419_a();
        if (potion == null) {
            return null;
        }

        ResourceLocation id = potion.getRegistryName();
        if (id == null) {
            id = Potion.field_188414_b.func_177774_c(potion);
        }
        return id == null ? null : id.toString();
    }

    // Returns the player's cooldown compound, creating it if absent
    private static NBTTagCompound getCooldowns(final EntityPlayer player) {
        final NBTTagCompound entityData = player.getEntityData();
        // The persisted compound is written back into the entity data when the cooldowns child has
        // to be created. This way a freshly made persisted compound is attached, and later calls
        // find the same stored tags.
        NBTTagCompound persisted = entityData.func_74775_l(PLAYER_PERSISTED_TAG);
        if (!persisted.func_150297_b(COOLDOWNS_TAG, Constants.NBT.TAG_COMPOUND)) {
            persisted.func_74782_a(COOLDOWNS_TAG, new NBTTagCompound());
            entityData.func_74782_a(PLAYER_PERSISTED_TAG, persisted);
        }

        return persisted.func_74775_l(COOLDOWNS_TAG);
    }

    private static void saveCooldowns(final EntityPlayer player, final NBTTagCompound cooldowns) {
        final NBTTagCompound entityData = player.getEntityData();
        NBTTagCompound persisted = entityData.func_74775_l(PLAYER_PERSISTED_TAG);
        persisted.func_74782_a(COOLDOWNS_TAG, cooldowns);
        entityData.func_74782_a(PLAYER_PERSISTED_TAG, persisted);
    }

    private static void pruneExpired(final EntityPlayer player, final NBTTagCompound cooldowns) {
        final long now = player.field_70170_p.func_82737_E();
        // Loops over a HashSet copy of the keys, because it removes keys from the compound while
        // iterating.
        for (final String key : new HashSet<>(cooldowns.func_150296_c())) {
            // An entry whose end tick is at or before the current world time is dropped.
            if (cooldowns.func_74763_f(key) <= now) {
                cooldowns.func_82580_o(key);
            }
        }
    }
}
