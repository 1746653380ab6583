// Stand-in for Minecraft's Registry: values by id, in registration order.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

public class Registry<T> implements Iterable<T> {
    private final Map<Identifier, T> values = new LinkedHashMap<>();
    private final Map<T, Identifier> keys = new HashMap<>();

    public <V extends T> V register(String path, V value) { Identifier id = Identifier.parse(path); values.put(id, value); keys.put(value, id); return value; }
    /**
     * An unregistered value gives null here, while Minecraft's block, item and entity registries
     * give their default id instead.
     */
    public Identifier getKey(T value) { return keys.get(value); }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(values.get(id)); }
    @Override public Iterator<T> iterator() { return values.values().iterator(); }
}
