package unnamed;

/** Stand-in for a DataCache path (an outside library's storage path): a key within a store. */
public final class ScopedPath {
    public final StorageScope scope;
    public final PathKey key;

    public ScopedPath(StorageScope scope, PathKey key) {
        this.scope = scope;
        this.key = key;
    }
}
