package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the camera pipeline's Metadata.Key under its renamed name: a typed key for a value
 * carried with a request or result, known by its name. Each name is defined once; c holds the
 * defined keys by name.
 */
public final class zd3 {
    public static final HashMap c = new HashMap();

    public final String name;

    private zd3(String name) {
        this.name = name;
    }

    /** Defines the key of that name; IllegalStateException when the name is already defined. */
    public static zd3 create(String name) {
        synchronized (c) {
            if (c.containsKey(name)) {
                throw new IllegalStateException(name + " is already defined!");
            }
            zd3 key = new zd3(name);
            c.put(name, key);
            return key;
        }
    }

    @Override
    public String toString() {
        return "Metadata.Key(" + name + ")";
    }
}
