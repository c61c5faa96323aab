/*
 * Static callbacks that take over finishing and right-clicking for eternal potions. Non-player
 * users, non-eternal stacks and stacks without a usable potion type fall through to the normal
 * behavior. Drinking applies copies of the stack's effects on the server and starts a cooldown,
 * and throwing spawns a one-count copy as a potion entity. Both paths return the held stack as it
 * was, and setting the callback's return value and cancelling it ends the hooked method with that
 * result.
 */
package com.fenrerix.hooks;

import com.fenrerix.client.ClientPotionCooldownData;
import com.fenrerix.item.ItemEternalPotion;
import com.fenrerix.util.PotionCooldownUtil;
import com.fenrerix.util.PotionTypeUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class PotionHooks {

    private PotionHooks() {
    }

    public static void onItemUseFinishHook(ItemStack stack,
                                            World world,
                                            EntityLivingBase entity,
                                            CallbackInfoReturnable<ItemStack> cir) {
        if (!(entity instanceof EntityPlayer)) {
            return;
        }
        if (!PotionTypeUtil.isEternal(stack)) {
            return;
        }
        if (ItemEternalPotion.getType(stack) == null) {
            return;
        }

        // On the client the drink is not applied, and the stack is returned unchanged; effects and
        // cooldown are settled only on the server.
        if (world.field_72995_K) {
            cir.setReturnValue(stack);
            cir.cancel();
            return;
        }

        EntityPlayer player = (EntityPlayer) entity;
        if (PotionCooldownUtil.isOnCooldown(player, stack)) {
            cir.setReturnValue(stack);
            cir.cancel();
            return;
        }

        for (PotionEffect effect : PotionUtils.func_185189_a(stack)) {
            // Each effect gets a fresh PotionEffect, so the player never holds the instance from
            // the stack's effect list.
            player.func_70690_d(new PotionEffect(effect));
        }

        PotionCooldownUtil.setCooldown(player, stack, PotionCooldownUtil.COOLDOWN_SECONDS);
        cir.setReturnValue(stack);
        cir.cancel();
    }

    public static void onItemRightClickHook(World world,
                                            EntityPlayer player,
                                            EnumHand hand,
                                            CallbackInfoReturnable<ActionResult<ItemStack>> cir) {
        ItemStack stack = player.func_184586_b(hand);

        if (!PotionTypeUtil.isEternal(stack)) {
            return;
        }
        if (ItemEternalPotion.getType(stack) == null) {
            return;
        }

        // A blocked use reports FAIL. The check runs on both sides, so the client also refuses,
        // using its synced table.
        if (isOnCooldown(world, player, stack)) {
            cir.setReturnValue(new ActionResult<ItemStack>(EnumActionResult.FAIL, stack));
            cir.cancel();
            return;
        }

        // Drinkable potions fall through here so that normal use starts; their effects are applied
        // later in onItemUseFinishHook.
        if (PotionTypeUtil.isThrowable(stack.func_77973_b())) {
            handleThrowableUse(world, player, stack, cir);
        }
    }

    private static boolean isOnCooldown(World world, EntityPlayer player, ItemStack stack) {
        // Players exempted by PotionCooldownUtil are never on cooldown. Otherwise the client
        // checks ClientPotionCooldownData at the total world time, and the server asks
        // PotionCooldownUtil.
        if (PotionCooldownUtil.shouldBypassCooldown(player)) {
            return false;
        }
        if (world.field_72995_K) {
            return ClientPotionCooldownData.isOnCooldown(stack, world.func_82737_E());
        }
        return PotionCooldownUtil.isOnCooldown(player, stack);
    }

    private static void handleThrowableUse(World world,
                                           EntityPlayer player,
                                           ItemStack stack,
                                           CallbackInfoReturnable<ActionResult<ItemStack>> cir) {
        if (world.field_72995_K) {
            // The client only reports success; the entity is spawned by the server.
            cir.setReturnValue(new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack));
            cir.cancel();
            return;
        }

        // The entity gets a copy with count 1, so the held stack keeps its count and is returned
        // as is.
        ItemStack thrownStack = stack.func_77946_l();
        thrownStack.func_190920_e(1);

        EntityPotion potionEntity = new EntityPotion(world, player, thrownStack);
        potionEntity.func_184538_a(player, player.field_70125_A, player.field_70177_z, -20.0F, 0.5F, 1.0F);
        world.func_72838_d(potionEntity);
        player.func_71029_a(StatList.func_188057_b(stack.func_77973_b()));
        PotionCooldownUtil.setCooldown(player, stack, PotionCooldownUtil.COOLDOWN_SECONDS);

        cir.setReturnValue(new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack));
        cir.cancel();
    }
}
