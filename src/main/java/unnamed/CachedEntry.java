/*
 * Snapshot record that caches a derived value along with the dependency set it was computed from
 * and a hash of those dependencies' current records. isValid decides whether the cached value can
 * be reused in a snapshot. It first compares the snapshot id and write count stamped at the last
 * successful check, and only when these differ does it rerun computeHash and compare the result
 * with cachedHash. computeHash walks the open-addressing dependency map and folds in the identity
 * hash and snapshot id of each dependency's current record, plus the dependencies of any nested
 * derived state. Reads of the dependency map and reads and writes of the stamp happen under the
 * global SnapshotCore lock.
 */
package unnamed;

public final class CachedEntry extends SnapshotRecord {

    /**
     * Sentinel for a record that has no computed value yet; isValid always rejects a record still
     * holding it.
     */
    public static final Object UNSET = new Object();

    /**
     * Snapshot id and write count stamped by the last successful isValid, so a repeated check
     * against the same snapshot state skips hashing.
     */
    public long version;
    public int writeCount;
    /**
     * Hash that computeHash must reproduce for the value to count as valid.
     */
    public int cachedHash;
    /**
     * Dependencies keyed by state object, each with an int; only keys whose int is 1 feed the
     * hash.
     */
    public DependencyMap set = EmptyDependencies.MAP;
    public Object value = UNSET;

    public CachedEntry(long j) {
        super(j);
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        CachedEntry entry = (CachedEntry) other;
        set = entry.set;
        value = entry.value;
        cachedHash = entry.cachedHash;
    }

    public final boolean isValid(DerivedState state, SnapshotHandle snapshot) {
        Object lock = SnapshotCore.lock;
        boolean valid;
        boolean newVersion;
        synchronized (lock) {
            valid = true;
            // The stamp differs either when the snapshot changes or when the same snapshot has
            // recorded more writes.
            newVersion = version != snapshot.getId() || writeCount != snapshot.getWriteCount();
        }
        // Thanks to && short-circuiting, the hash is recomputed only when the stamp differs; an
        // UNSET value fails whatever the stamp.
        if (value == UNSET || newVersion && cachedHash != computeHash(state, snapshot)) {
            valid = false;
        }
        // Only a successful check updates the stamp, so after a failed check the next call hashes
        // again.
        if (valid && newVersion) {
            synchronized (lock) {
                version = snapshot.getId();
                writeCount = snapshot.getWriteCount();
            }
        }
        return valid;
    }

    public final int computeHash(DerivedState state, SnapshotHandle snapshot) {
        DependencyMap deps;

        // Guard read access to the deps through the global snapshot lock.
        synchronized (SnapshotCore.lock) {
            deps = set;
        }

        // An empty dependency set returns the seed 7 at once, without notifying any observer.
        if (deps.size == 0) return 7;

        int result = 7;

        // Each observer in the list gets onStart before hashing, and the finally block sends
        // onDone even when hashing throws.
        MutableVector readObservers = PoolUtils.obtainList();
        Object[] observerArray = readObservers.content;
        int observerCount = readObservers.size;
        for (int i = 0; i < observerCount; i++) {
            ((DerivedStateObserver) observerArray[i]).onStart();
        }
        try {
            Object[] vector = deps.keys;
            int[] vecMetadata = deps.values;
            long[] metadata = deps.metadata;
            // The last metadata index to visit; when the array has fewer than 2 words, the value
            // is negative and the walk is skipped.
            int metadataLength = metadata.length - 2;
            if (metadataLength >= 0) {
                int idx = 0;
                while (true) {
                    long slot = metadata[idx];
                    // A metadata word that shows no occupied slot is skipped as a whole; otherwise
                    // its 8 bytes are checked one by one.
                    if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                        // Evaluates to 8 for every word before the last and to 7 for the last.
                        // Example: a metadata length of 3 gives metadataLength 1, so idx 0 scans 8
                        // slots and idx 1 scans 7.
                        int bitCount = 8 - ((~(idx - metadataLength)) >>> 31);
                        for (int i = 0; i < bitCount; i++) {
                            // A low byte below 128 marks an occupied slot, whose key and int both
                            // sit at index idx*8+i.
                            if ((slot & 255) < 128) {
                                int valueIndex = (idx << 3) + i;
                                Object value = vector[valueIndex];
                                int bits = vecMetadata[valueIndex];
                                SnapshotObject source = (SnapshotObject) value;
                                // Keys whose int is not 1 are passed over and leave result
                                // unchanged.
                                if (bits == 1) {
                                    SnapshotRecord first;
                                    if (source instanceof DerivedState) {
                                        DerivedState derived = (DerivedState) source;
                                        // A nested derived state is brought up to date for this
                                        // snapshot; its own dependencies are hashed by identity
                                        // only, and its record is then folded in like any other.
                                        CachedEntry tmp = derived.currentRecord(
                                                (CachedEntry) SnapshotCore.current(derived.firstStateRecord, snapshot), snapshot, false, derived.calculation);
                                        first = tmp;
                                        DependencyMap nestedDeps = tmp.set;
                                        Object[] vector2 = nestedDeps.keys;
                                        long[] metadata2 = nestedDeps.metadata;
                                        int metadataLength2 = metadata2.length - 2;
                                        if (metadataLength2 >= 0) {
                                            int idx2 = 0;
                                            while (true) {
                                                long slot2 = metadata2[idx2];
                                                if ((((~slot2) << 7) & slot2 & -9187201950435737472L
                                                        ) != -9187201950435737472L) {
                                                    int bitCount2 = 8 - ((~(idx2 - metadataLength2)) >>> 31);
                                                    for (int i2 = 0; i2 < bitCount2; i2++) {
                                                        if ((slot2 & 255) < 128) {
                                                            int valueIndex2 = (idx2 << 3) + i2;
                                                            Object objx = vector2[valueIndex2];
                                                            // The usual 31-multiplier fold, seeded from the
                                                            // running result, so the order of dependencies
                                                            // affects the final hash.
                                                            result = (result * 31 + System.identityHashCode(objx));
                                                        }
                                                        slot2 >>= 8;
                                                    }
                                                    if (bitCount2 != 8) break;
                                                }
                                                if (idx2 == metadataLength2) break;
                                                idx2++;
                                            }
                                        }
                                    } else {
                                        first = SnapshotCore.current(source.firstRecord(), snapshot);
                                    }
                                    // Both the record's identity and its snapshotId are folded in,
                                    // so a new record or a newer snapshot id changes the hash.
                                    result =
                                            (result * 31
                                                    + System.identityHashCode(first))
                                                            * 31
                                                    + Long.hashCode(first.snapshotId);
                                }
                            }
                            // Moves the next slot's metadata byte into the low 8 bits.
                            slot >>= 8;
                        }
                        // A group with fewer than 8 slots can only be the last one, so the walk
                        // ends there.
                        if (bitCount != 8) break;
                    }
                    if (idx == metadataLength) break;
                    idx++;
                }
            }
        } finally {
            Object[] array = readObservers.content;
            int length = readObservers.size;
            for (int i = 0; i < length; i++) {
                ((DerivedStateObserver) array[i]).onDone();
            }
        }

        return result;
    }
}
