// Stand-in of Minecraft 1.12.2's Items: the glass bottle a drunk potion leaves.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151069_bo = new Item();
}
