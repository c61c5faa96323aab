/*
 * Does the client-side registration for the three eternal potion items. When models are
 * registered, each item is bound to a single inventory model. When colour handlers are registered,
 * each item gets the potion tint. Items are looked up by registry name, so a name with no
 * registered item is skipped without error.
 */
package com.fenrerix.client;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "potion_tweaks", value = Side.CLIENT)
public final class ClientRegistration {

    private ClientRegistration() {
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        registerPotionModel("eternal_potion");
        registerPotionModel("eternal_splash_potion");
        registerPotionModel("eternal_lingering_potion");
    }

    @SubscribeEvent
    public static void registerItemColors(ColorHandlerEvent.Item event) {
        ItemColors itemColors = event.getItemColors();
        // Tint layer 0 takes the colour of the stack's potion, and every other layer returns -1,
        // which leaves it untinted, so only that layer is coloured.
        IItemColor potionColor = (stack, tintIndex) -> tintIndex > 0 ? -1 : PotionUtils.func_190932_c(stack);

        registerPotionColor(itemColors, potionColor, "eternal_potion");
        registerPotionColor(itemColors, potionColor, "eternal_splash_potion");
        registerPotionColor(itemColors, potionColor, "eternal_lingering_potion");
    }

    private static void registerPotionModel(String name) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation("potion_tweaks", name));
        if (item == null) {
            return;
        }

        ModelResourceLocation model = new ModelResourceLocation(item.getRegistryName(), "inventory");
        // Every stack maps to the same model whatever its potion. The metadata-0 location below
        // also binds that model to metadata 0.
        ModelLoader.setCustomMeshDefinition(item, stack -> model);
        ModelLoader.setCustomModelResourceLocation(item, 0, model);
    }

    private static void registerPotionColor(ItemColors itemColors, IItemColor potionColor, String name) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation("potion_tweaks", name));
        if (item != null) {
            itemColors.func_186730_a(potionColor, item);
        }
    }
}
