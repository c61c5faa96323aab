/*
 * Changes which cooldown the item slot overlay draws. Ordinary stacks keep the vanilla per-item
 * value. Eternal potion stacks get the fraction that ClientPotionCooldownData computes from its
 * per-effect entries, using the client world's current total time and the frame's partial ticks.
 */
package com.fenrerix.mixin;

import com.fenrerix.client.ClientPotionCooldownData;
import com.fenrerix.util.PotionTypeUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The client clears vanilla cooldowns on the eternal items after each sync, so the slot overlay
 * reads the per-effect cooldowns for them instead.
 */
@Mixin(RenderItem.class)
public class MixinRenderItem {
    /**
     * The first three parameters are the redirected call's receiver and arguments. The ones after
     * them capture the overlay method's own arguments, which is how the handler sees the stack
     * being drawn.
     */
    @Redirect(method = "renderItemOverlayIntoGUI", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/util/CooldownTracker;getCooldown(Lnet/minecraft/item/Item;F)F"))
    private float fenrerix$getCooldown(
            final CooldownTracker tracker,
            final Item item,
            final float partialTicks,
            final FontRenderer font,
            final ItemStack stack,
            final int x,
            final int y,
            final String text) {
        if (!PotionTypeUtil.isEternal(stack)) {
            return tracker.func_185143_a(item, partialTicks);
        }
        return ClientPotionCooldownData.getCooldownFraction(
                stack, Minecraft.func_71410_x().field_71441_e.func_82737_E(), partialTicks);
    }
}
