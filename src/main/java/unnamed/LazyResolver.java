/*
 * Holds camera handles and computes its snapshot, source map and graph lazily, on first access.
 * surfaceMap is the same lazy value as sources$delegate, so both share one computation.
 * mapToHandlers and resolveFallbacks read that map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class LazyResolver {
    public final HandleCache cache;
    public final Handle fallbackHandle;
    public final Handle primaryHandle;
    public final Scheduler scheduler;
    public final LazyValue snapshot$delegate;
    public final LazyValue sources$delegate;
    public final LazyValue surfaceMap;
    public final LazyValue graph$delegate = new LazyValue(CameraGraph::new);
    public final GraphRef graphRef = new GraphRef();
    public final GraphHolder graphHolder = new GraphHolder();

    public LazyResolver(Handle handle, HandleCache handleCache, Scheduler scheduler2, Handle handle2) {
        this.primaryHandle = handle;
        this.cache = handleCache;
        this.scheduler = scheduler2;
        this.fallbackHandle = handle2;
        byte b = 0;
        this.snapshot$delegate = new LazyValue(new LazyInitializer(this, b));
        this.sources$delegate = new LazyValue(new LazyInitializer(this, (byte) 1));
        this.surfaceMap = this.sources$delegate;
    }

    /**
     * Built on the first call and reused after that.
     */
    public final CameraGraph graph() {
        return (CameraGraph) this.graph$delegate.getValue();
    }

    public final LinkedHashSet resolveFallbacks(Collection collection) {
        return mapToHandlers(collection);
    }

    /**
     * getClass acts as a null check: if the initializer yields null, this throws
     * NullPointerException.
     */
    public final Snapshot getSnapshot() {
        Object value = this.snapshot$delegate.getValue();
        value.getClass();
        return (Snapshot) value;
    }

    /**
     * Looks up each config in the sources map and skips configs with no entry. The LinkedHashSet
     * keeps first-seen order and drops duplicate handlers; an empty collection gives an empty set.
     */
    public final LinkedHashSet mapToHandlers(Collection collection) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ResolutionConfig resolutionConfig = (ResolutionConfig) it.next();
            ResolvedHandler handler = (ResolvedHandler) ((Map) this.sources$delegate.getValue()).get(resolutionConfig);
            if (handler != null) {
                linkedHashSet.add(handler);
            }
        }
        return linkedHashSet;
    }
}
