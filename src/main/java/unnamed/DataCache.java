/*
 * Maps path keys to PathEntry2 objects built for one storage scope and limit. The constructor
 * builds an entry for each given key and keeps only those with at least one child. Concrete keys
 * are looked up only in that set. Other keys get an entry built on first lookup, and only when
 * they cover a kept key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class DataCache {

    /**
     * Shared instance with the default scope, a limit of 1 and an empty key set, so it has no
     * eager entries.
     */
    public static final DataCache DEFAULT = new DataCache(StorageScope.DEFAULT, 1, EmptyPathSet.INSTANCE);

    public final StorageScope config;
    public final int limit;
    public final LinkedHashMap eagerEntries;
    public final LinkedHashMap lazyEntries;

    public DataCache(StorageScope config, int limit, Set paths) {
        super();
        this.config = config;
        this.limit = limit;
        this.eagerEntries = new LinkedHashMap();
        this.lazyEntries = new LinkedHashMap();

        Iterator iterator = paths.iterator();

        while (iterator.hasNext()) {
            PathKey key = (PathKey) iterator.next();
            ScopedPath path = new ScopedPath(this.config, key);
            PathEntry2 entry = new PathEntry2(path, this.limit);
            // Entries with no children are dropped, so getEntry returns null for such concrete
            // keys.
            if (!(new ArrayList(entry.children.keySet())).isEmpty()) {
                this.eagerEntries.put(key, entry);
            }
        }

        this.eagerEntries.keySet();
    }

    public final PathEntry2 getEntry(PathKey key) {
        PathEntry2 entry;
        if (key.isConcrete()) {
            entry = (PathEntry2) this.eagerEntries.get(key);
        } else {
            Object cached = this.lazyEntries.get(key);
            Object created;
            if (cached == null) {
                if (PathCoverage.coversAny(key, this.eagerEntries.keySet())) {
                    ScopedPath path = new ScopedPath(this.config, key);
                    created = new PathEntry2(path, this.limit);
                } else {
                    created = null;
                }

                // The created entry or null is stored, but a stored null reads the same as an
                // absent key, so such keys are checked again on each call.
                this.lazyEntries.put(key, created);
                cached = created;
            }

            entry = (PathEntry2) cached;
        }

        return entry;
    }
}
