// Stand-in of Minecraft 1.12.2's Item: registry, creative tab and sub-item listing.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {

    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();

    private CreativeTabs field_77701_a;
    private String field_77774_bZ;

    public Item func_77655_b(String unlocalizedName) {
        this.field_77774_bZ = unlocalizedName;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.field_77701_a = tab;
        return this;
    }

    /** Every stack is told apart by its tag here, so subtypes change nothing. */
    public Item func_77627_a(boolean hasSubtypes) {
        return this;
    }

    /** The untranslated name: no language files here. */
    public String func_77653_i(ItemStack stack) {
        return "item." + this.field_77774_bZ + ".name";
    }

    protected boolean func_194125_a(CreativeTabs targetTab) {
        return targetTab != null && targetTab == this.field_77701_a;
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }
}
