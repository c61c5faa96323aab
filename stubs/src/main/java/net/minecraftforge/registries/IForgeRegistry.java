// Stand-in of Forge's IForgeRegistry.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    @SuppressWarnings("unchecked")
    void registerAll(V... values);
}
