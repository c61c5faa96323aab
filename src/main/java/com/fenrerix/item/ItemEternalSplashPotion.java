/*
 * Splash variant of the eternal potion. Display names get the PotionTypeUtil prefix, and the
 * creative listing holds one stack per usable registered potion type, with the type written
 * through ItemEternalPotion.setType.
 */
package com.fenrerix.item;

import com.fenrerix.util.PotionTypeUtil;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSplashPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class ItemEternalSplashPotion extends ItemSplashPotion {

    public ItemEternalSplashPotion() {
        this.setRegistryName("potion_tweaks", "eternal_splash_potion");
        this.func_77655_b("potion_tweaks.eternal_splash_potion");
        this.func_77637_a(CreativeTabs.field_78038_k);
        this.func_77627_a(true);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return PotionTypeUtil.prefixDisplayName(super.func_77653_i(stack));
    }

    @Override
    public void func_150895_a(CreativeTabs tab,
                              NonNullList<ItemStack> items) {
        // Fills the list only when the requested tab is one this item belongs to.
        if (!this.func_194125_a(tab)) {
            return;
        }

        for (PotionType potionType : PotionType.field_185176_a) {
            // Null, unregistered and empty potion types are left out of the listing.
            if (!ItemEternalPotion.isUsablePotionType(potionType)) {
                continue;
            }

            ResourceLocation id = PotionType.field_185176_a.func_177774_c(potionType);
            if (id == null) {
                continue;
            }

            ItemStack stack = new ItemStack(this);
            // Writes the potion type into the new stack, which gives a distinct entry for each
            // type.
            ItemEternalPotion.setType(stack, id);
            items.add(stack);
        }
    }
}
