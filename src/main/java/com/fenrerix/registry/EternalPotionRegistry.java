/*
 * Creates and registers the three eternal potion items when the item registry event fires. It then
 * fills three creative-tab lists with one stack per usable potion type. The items are stored on
 * static FenreRix fields, which PotionTypeUtil compares by identity. Each stack gets its potion
 * type through ItemEternalPotion.setType.
 */
package com.fenrerix.registry;

import com.fenrerix.FenreRix;
import com.fenrerix.item.ItemEternalLingeringPotion;
import com.fenrerix.item.ItemEternalPotion;
import com.fenrerix.item.ItemEternalSplashPotion;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "potion_tweaks")
public class EternalPotionRegistry {

    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event) {
        // The FenreRix item fields stay null until this event runs. Code reading them earlier
        // sees null.
        FenreRix.ETERNAL_POTION = new ItemEternalPotion();
        FenreRix.ETERNAL_SPLASH_POTION = new ItemEternalSplashPotion();
        FenreRix.ETERNAL_LINGERING_POTION = new ItemEternalLingeringPotion();
        event.getRegistry().registerAll(
                FenreRix.ETERNAL_POTION,
                FenreRix.ETERNAL_SPLASH_POTION,
                FenreRix.ETERNAL_LINGERING_POTION);

        // Build one stack of each eternal potion variant per usable potion type
        for (final PotionType potionType : PotionType.field_185176_a) {
            // Types rejected by isUsablePotionType get no stack in any of the three lists.
            if (!ItemEternalPotion.isUsablePotionType(potionType)) {
                continue;
            }

            // A type with no registry name is skipped, since setType is given that id.
            final ResourceLocation id = PotionType.field_185176_a.func_177774_c(potionType);
            if (id == null) {
                continue;
            }

            // Each iteration adds one stack with the same id to each list, so index i refers to
            // the same potion type in all three lists.
            final ItemStack drinkable = new ItemStack(FenreRix.ETERNAL_POTION);
            ItemEternalPotion.setType(drinkable, id);
            CreativePotionHelper.POTIONS.add(drinkable);

            final ItemStack splash = new ItemStack(FenreRix.ETERNAL_SPLASH_POTION);
            ItemEternalPotion.setType(splash, id);
            CreativePotionHelper.SPLASH_POTIONS.add(splash);

            final ItemStack lingering = new ItemStack(FenreRix.ETERNAL_LINGERING_POTION);
            ItemEternalPotion.setType(lingering, id);
            CreativePotionHelper.LINGERING_POTIONS.add(lingering);
        }
    }

    /**
     * Static lists that registerItems only appends to; they are empty until the item registry
     * event has run.
     */
    public static class CreativePotionHelper {
        public static final NonNullList<ItemStack> POTIONS = NonNullList.func_191196_a();
        public static final NonNullList<ItemStack> SPLASH_POTIONS = NonNullList.func_191196_a();
        public static final NonNullList<ItemStack> LINGERING_POTIONS = NonNullList.func_191196_a();
    }
}
