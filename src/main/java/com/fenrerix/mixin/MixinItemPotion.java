/*
 * Sends two points of drinking a potion through PotionHooks: the start of right-clicking and the
 * finish of the use action. Both injections run at the method head with cancellable callbacks, so
 * each hook runs before any vanilla logic and can stop it. The right-click hook is shared with the
 * splash and lingering potion mixins.
 */
package com.fenrerix.mixin;

import com.fenrerix.hooks.PotionHooks;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemPotion.class)
public class MixinItemPotion {
    /**
     * Runs when the use action completes. The user is typed EntityLivingBase, so the hook can
     * receive a non-player entity.
     */
    @Inject(method = "onItemUseFinish", at = @At("HEAD"), cancellable = true)
    private void fenrerix$onItemUseFinish(
            final ItemStack stack,
            final World world,
            final EntityLivingBase entity,
            final CallbackInfoReturnable<ItemStack> cir) {
        PotionHooks.onItemUseFinishHook(stack, world, entity, cir);
    }

    @Inject(method = "onItemRightClick", at = @At("HEAD"), cancellable = true)
    private void fenrerix$onItemRightClick(
            final World world,
            final EntityPlayer player,
            final EnumHand hand,
            final CallbackInfoReturnable<ActionResult<ItemStack>> cir) {
        PotionHooks.onItemRightClickHook(world, player, hand, cir);
    }
}
