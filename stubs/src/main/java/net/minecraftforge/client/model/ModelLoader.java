// Stand-in of Forge's ModelLoader: keeps each item's model and loads its JSON from the classpath.
package net.minecraftforge.client.model;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModelLoader {

    private static final Map<Item, ItemMeshDefinition> MESHES = new HashMap<>();

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition mesh) {
        MESHES.put(item, mesh);
    }

    /** Metadata is not drawn here: the mesh definition gives every stack's model. */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
    }

    /** The JSON of the model the game would draw for this stack; a missing model fails, as the game shows it. */
    public static String getModel(ItemStack stack) throws IOException {
        ModelResourceLocation model = MESHES.get(stack.func_77973_b()).func_178113_a(stack);
        String path = "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
        try (InputStream in = ModelLoader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException("missing model " + model + " (" + path + ")");
            }
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
