package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.ReferenceQueue;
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
    /** Weak references to the instances, by identifier; their collection is noticed through referenceQueue. */
    public final Map<Long, Object> weakInstances = new HashMap<>();
    /** Instances held strongly until Dart drops its strong reference, by identifier. */
    public final Map<Long, Object> strongInstances = new HashMap<>();
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    /** The identifier of each weak reference. */
    public final HashMap<Object, Long> referenceIds = new HashMap<>();
    /** Holds the InstanceManagerApi that tells Dart of collected instances. */
    public final ValueHolder apiHolder = new ValueHolder();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The periodic cleanup (SwitchRunnable kind 4), re-posted every cleanupInterval ms until released. */
    public Runnable cleanupRunnable;
    public long cleanupInterval = 3000L;
    public boolean released;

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

    /** The instance Dart knows by this identifier, or null. */
    public Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    /** Drops the instance once Dart has dropped its own; returns it, or null. */
    public Object remove(long identifier) {
        Object instance = instances.remove(identifier);
        identifiers.remove(instance);
        return instance;
    }

    public void clear() {
        instances.clear();
        identifiers.clear();
    }
}
