// Stand-in of Minecraft 1.12.2's RegistryNamespaced: objects by key, iterated in registration order.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {

    private final Map<K, V> objects = new LinkedHashMap<>();

    public V func_82594_a(K key) {
        return this.objects.get(key);
    }

    public void func_82595_a(K key, V value) {
        this.objects.put(key, value);
    }

    /**
     * A value under two keys gives the first; Minecraft's bimap refuses that put.
     */
    public K func_177774_c(V value) {
        for (Map.Entry<K, V> entry : this.objects.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public Iterator<V> iterator() {
        return this.objects.values().iterator();
    }
}
