// Stand-in of Minecraft 1.12.2's StatBase.
package net.minecraft.stats;

public class StatBase {
}
