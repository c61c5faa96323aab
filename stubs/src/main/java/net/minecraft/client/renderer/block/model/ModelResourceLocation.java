// Stand-in of Minecraft 1.12.2's ModelResourceLocation: a model id with its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {

    private final String field_177521_b;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.func_110624_b(), location.func_110623_a());
        this.field_177521_b = variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + this.field_177521_b;
    }
}
