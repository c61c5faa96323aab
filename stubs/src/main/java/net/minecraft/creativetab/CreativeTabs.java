// Stand-in of Minecraft 1.12.2's CreativeTabs: the brewing tab and one other.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78026_f = new CreativeTabs();
    public static final CreativeTabs field_78038_k = new CreativeTabs();
}
