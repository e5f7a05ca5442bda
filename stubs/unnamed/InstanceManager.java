package unnamed;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the webview_flutter_android plugin's generated (pigeon) instance manager: pairs
 * each native object with the identifier that Dart knows it by.
 */
public final class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();

    /** Adds an instance that Dart created, under Dart's identifier. */
    public void addInstance(long identifier, Object instance) {
        if (identifier < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0: " + identifier);
        }
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }
}
