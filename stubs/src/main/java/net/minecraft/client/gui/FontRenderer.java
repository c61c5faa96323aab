// Stand-in of Minecraft 1.12.2's FontRenderer: nothing is drawn here.
package net.minecraft.client.gui;

public class FontRenderer {
}
