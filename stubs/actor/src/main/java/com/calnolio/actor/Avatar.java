// Stand-in for the maker's framework type com.calnolio.actor.Avatar.
package com.calnolio.actor;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties, such as the language, of whoever an actor acts for; immutable.
 */
public final class Avatar {

    /** A property key; keys with the same name are equal. */
    public record Property<T>(String name) {
    }

    private final Map<Property<?>, Object> properties;

    private Avatar(Map<Property<?>, Object> properties) {
        this.properties = properties;
    }

    public static Avatar of() {
        return new Avatar(Map.of());
    }

    public <T> Avatar with(Property<T> property, T value) {
        Map<Property<?>, Object> more = new HashMap<>(properties);
        more.put(property, value);
        return new Avatar(more);
    }

    public boolean has(Property<?> property) {
        return properties.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Property<T> property) {
        return (T) properties.get(property);
    }
}
