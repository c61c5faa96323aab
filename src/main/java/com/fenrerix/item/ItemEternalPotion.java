/*
 * Drinkable eternal potion item, plus the shared helpers that the splash and lingering variants
 * and the hooks use to read and write a stack's potion type. A type is usable only if it is
 * non-null, registered and not minecraft:empty. setType writes only usable types, and getType
 * returns null for anything else, which the hooks treat as a normal potion.
 */
package com.fenrerix.item;

import com.fenrerix.util.PotionTypeUtil;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class ItemEternalPotion extends ItemPotion {

    public ItemEternalPotion() {
        this.setRegistryName("potion_tweaks", "eternal_potion");
        this.func_77655_b("potion_tweaks.eternal_potion");
        this.func_77637_a(CreativeTabs.field_78038_k);
        this.func_77627_a(true);
    }

    public static boolean isUsablePotionType(PotionType potionType) {
        if (potionType == null) {
            return false;
        }

        ResourceLocation id = PotionType.field_185176_a.func_177774_c(potionType);
        // For example, a type registered as minecraft:empty returns false, and so does a type that
        // has no registry name.
        return id != null && !"minecraft:empty".equals(id.toString());
    }

    public static void setType(ItemStack stack, ResourceLocation type) {
        PotionType potionType = PotionType.field_185176_a.func_82594_a(type);
        // An unknown or empty id leaves the stack unchanged rather than writing an empty type.
        if (isUsablePotionType(potionType)) {
            PotionUtils.func_185188_a(stack, potionType);
        }
    }

    public static ResourceLocation getType(ItemStack stack) {
        PotionType potionType = PotionUtils.func_185191_c(stack);
        // A null result here makes PotionHooks skip the stack, so the usual handling runs.
        if (!isUsablePotionType(potionType)) {
            return null;
        }
        return PotionType.field_185176_a.func_177774_c(potionType);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return PotionTypeUtil.prefixDisplayName(super.func_77653_i(stack));
    }

    @Override
    public void func_150895_a(CreativeTabs tab,
                              NonNullList<ItemStack> items) {
        if (!this.func_194125_a(tab)) {
            return;
        }

        for (PotionType potionType : PotionType.field_185176_a) {
            if (!isUsablePotionType(potionType)) {
                continue;
            }

            ResourceLocation id = PotionType.field_185176_a.func_177774_c(potionType);
            if (id == null) {
                continue;
            }

            ItemStack stack = new ItemStack(this);
            // setType skips any id that is not usable, so every listed stack carries a real potion
            // type.
            setType(stack, id);
            items.add(stack);
        }
    }
}
