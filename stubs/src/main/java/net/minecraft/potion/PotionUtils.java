// Stand-in of Minecraft 1.12.2's PotionUtils: the stack's "Potion" tag names its type.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class PotionUtils {

    public static PotionType func_185191_c(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return PotionType.field_185176_a.func_82594_a(new ResourceLocation(tag == null ? "" : tag.func_74779_i("Potion")));
    }

    public static List<PotionEffect> func_185189_a(ItemStack stack) {
        return new ArrayList<>(func_185191_c(stack).func_185170_a());
    }

    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        if (stack.func_77978_p() == null) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74778_a("Potion", PotionType.field_185176_a.func_177774_c(type).toString());
        return stack;
    }

    /** The colour of the stack's effect (each type here has one), or water's blue when it has none. */
    public static int func_190932_c(ItemStack stack) {
        List<PotionEffect> effects = func_185189_a(stack);
        return effects.isEmpty() ? 3694022 : effects.get(0).func_188419_a().func_76401_j();
    }
}
