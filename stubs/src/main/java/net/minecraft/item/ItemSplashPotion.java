// Stand-in of Minecraft 1.12.2's ItemSplashPotion: right-click throws one potion.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemSplashPotion extends ItemPotion {

    @Override
    public String func_77653_i(ItemStack stack) {
        // Minecraft translates this as a key; here it is English.
        return PotionUtils.func_185191_c(stack).func_185174_b("Splash Potion of ");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return this.throwPotion(world, player, hand);
    }
}
