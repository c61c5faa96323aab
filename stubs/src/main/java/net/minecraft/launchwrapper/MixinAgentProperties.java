// Stand-in of the launcher's blackboard: Mixin's global properties, one per name.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class MixinAgentProperties implements IGlobalPropertyService {

    private final Map<String, Key> keys = new HashMap<>();

    private static final class Key implements IPropertyKey {
        private Object value;
    }

    @Override
    public IPropertyKey resolveKey(String name) {
        return this.keys.computeIfAbsent(name, key -> new Key());
    }

    @Override
    public <T> T getProperty(IPropertyKey key) {
        return this.getProperty(key, null);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        ((Key) key).value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        Object value = ((Key) key).value;
        return value == null ? defaultValue : (T) value;
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object value = this.getProperty(key, defaultValue);
        return value == null ? null : value.toString();
    }
}
