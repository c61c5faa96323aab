/*
 * Recognises eternal potion items by identity against the FenreRix item fields, and marks their
 * display names with a fixed prefix.
 */
package com.fenrerix.util;

import com.fenrerix.FenreRix;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class PotionTypeUtil {

    public static final String DISPLAY_NAME_PREFIX = "[∞] ";

    private PotionTypeUtil() {
    }

    public static String prefixDisplayName(final String displayName) {
        return DISPLAY_NAME_PREFIX + displayName;
    }

    /**
     * The comparison is by reference. Before the item registry event runs, those fields are null.
     */
    public static boolean isEternal(final Item item) {
        return item == FenreRix.ETERNAL_POTION
                || item == FenreRix.ETERNAL_SPLASH_POTION
                || item == FenreRix.ETERNAL_LINGERING_POTION;
    }

    /**
     * The drinkable eternal potion is excluded; only the splash and lingering items count.
     */
    public static boolean isThrowable(final Item item) {
        return item == FenreRix.ETERNAL_SPLASH_POTION
                || item == FenreRix.ETERNAL_LINGERING_POTION;
    }

    public static boolean isEternal(final ItemStack stack) {
        // An empty stack is reported as not eternal without its item being checked.
        return !stack.func_190926_b() && isEternal(stack.func_77973_b());
    }
}
