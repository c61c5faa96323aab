// Stand-in of Forge's ColorHandlerEvent: the item colours a mod fills.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.color.ItemColors;

public class ColorHandlerEvent {

    public static class Item extends ColorHandlerEvent {

        private final ItemColors itemColors;

        public Item(ItemColors itemColors) {
            this.itemColors = itemColors;
        }

        public ItemColors getItemColors() {
            return this.itemColors;
        }
    }
}
