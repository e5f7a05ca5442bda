package unnamed;

/**
 * Stand-in for a renamed Media3 DRM session class; kind 5 is the error-state session that only
 * carries its error.
 */
public final class DrmSessionReference {
    public final DrmSessionError error;
    public final byte kind;

    public DrmSessionReference(DrmSessionError error, byte kind) {
        this.error = error;
        this.kind = kind;
    }
}
