// Stand-in of Minecraft 1.12.2's RenderItem: the item overlay reads the vanilla cooldown and keeps what it would draw.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class RenderItem {

    /** The share of the slot the cooldown overlay covered at the last call. */
    public float cooldownDrawn;

    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
        if (stack.func_190926_b()) {
            return;
        }
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        this.cooldownDrawn = player == null ? 0.0F
                : player.func_184811_cZ().func_185143_a(stack.func_77973_b(), Minecraft.func_71410_x().func_184121_ak());
    }
}
