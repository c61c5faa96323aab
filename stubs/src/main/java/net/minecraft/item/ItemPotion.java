// Stand-in of Minecraft 1.12.2's ItemPotion: vanilla drinking, and the throw its splash and lingering kinds share.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemPotion extends Item {

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        EntityPlayer player = entity instanceof EntityPlayer ? (EntityPlayer) entity : null;
        if (player == null || !player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        if (!world.field_72995_K) {
            for (PotionEffect effect : PotionUtils.func_185189_a(stack)) {
                entity.func_70690_d(new PotionEffect(effect));
            }
        }
        if (player != null) {
            player.func_71029_a(StatList.func_188057_b(this));
        }
        // Vanilla also adds a glass bottle to a non-creative player's inventory when items remain;
        // this stub does not.
        return stack.func_190926_b() ? new ItemStack(Items.field_151069_bo) : stack;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // Minecraft translates a prefixed key; here the English prefix gives "Potion of
        // Swiftness".
        return PotionUtils.func_185191_c(stack).func_185174_b("Potion of ");
    }

    ActionResult<ItemStack> throwPotion(World world, EntityPlayer player, EnumHand hand) {
        ItemStack held = player.func_184586_b(hand);
        ItemStack thrown = player.field_71075_bZ.field_75098_d ? held.func_77946_l() : held.func_77979_a(1);
        if (!world.field_72995_K) {
            EntityPotion potion = new EntityPotion(world, player, thrown);
            potion.func_184538_a(player, player.field_70125_A, player.field_70177_z, -20.0F, 0.5F, 1.0F);
            world.func_72838_d(potion);
        }
        player.func_71029_a(StatList.func_188057_b(this));
        return new ActionResult<>(EnumActionResult.SUCCESS, held);
    }
}
