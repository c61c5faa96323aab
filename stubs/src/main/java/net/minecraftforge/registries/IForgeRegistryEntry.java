// Stand-in of Forge's IForgeRegistryEntry: the registry name an object carries.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {

    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {

        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String modID, String name) {
            // Overwrites a name already set, where Forge throws IllegalStateException.
            this.registryName = new ResourceLocation(modID, name);
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return this.registryName;
        }
    }
}
