// Stand-in of the launcher's blackboard: Mixin's global properties, kept in a map.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class MixinAgentProperties implements IGlobalPropertyService {

    private final Map<String, Object> properties = new HashMap<>();

    private static final class Key implements IPropertyKey {
        private final String name;

        private Key(final String name) {
            this.name = name;
        }
    }

    @Override
    public IPropertyKey resolveKey(final String name) {
        return new Key(name);
    }

    @Override
    public <T> T getProperty(final IPropertyKey key) {
        return this.getProperty(key, null);
    }

    @Override
    public void setProperty(final IPropertyKey key, final Object value) {
        this.properties.put(((Key) key).name, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(final IPropertyKey key, final T defaultValue) {
        return (T) this.properties.getOrDefault(((Key) key).name, defaultValue);
    }

    @Override
    public String getPropertyString(final IPropertyKey key, final String defaultValue) {
        final Object value = this.properties.getOrDefault(((Key) key).name, defaultValue);
        return value == null ? null : value.toString();
    }
}
