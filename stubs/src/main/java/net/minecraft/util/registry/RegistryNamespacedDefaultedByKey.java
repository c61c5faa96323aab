// Stand-in of Minecraft 1.12.2's RegistryNamespacedDefaultedByKey: an unknown key gives the default object.
package net.minecraft.util.registry;

public class RegistryNamespacedDefaultedByKey<K, V> extends RegistryNamespaced<K, V> {

    private final K defaultKey;

    public RegistryNamespacedDefaultedByKey(K defaultKey) {
        this.defaultKey = defaultKey;
    }

    @Override
    public V func_82594_a(K key) {
        V value = super.func_82594_a(key);
        return value == null ? super.func_82594_a(this.defaultKey) : value;
    }
}
