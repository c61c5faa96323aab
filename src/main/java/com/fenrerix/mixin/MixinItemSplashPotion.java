/*
 * Hooks the start of the splash potion's right-click handler and passes it to the shared
 * PotionHooks.onItemRightClickHook, so the hook can cancel the throw through the cancellable
 * callback.
 */
package com.fenrerix.mixin;

import com.fenrerix.hooks.PotionHooks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSplashPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemSplashPotion.class)
public class MixinItemSplashPotion {
    /**
     * A cancel at HEAD skips the vanilla body entirely, and the method returns the value set on
     * cir.
     */
    @Inject(method = "onItemRightClick", at = @At("HEAD"), cancellable = true)
    private void fenrerix$onItemRightClick(
            final World world,
            final EntityPlayer player,
            final EnumHand hand,
            final CallbackInfoReturnable<ActionResult<ItemStack>> cir) {
        PotionHooks.onItemRightClickHook(world, player, hand, cir);
    }
}
