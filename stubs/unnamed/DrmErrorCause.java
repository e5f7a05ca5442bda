package unnamed;

/** Stand-in for Media3's UnsupportedDrmException (renamed copy): the DRM scheme is not supported. */
public final class DrmErrorCause extends Exception {
    public DrmErrorCause() {
        super("DRM scheme not supported");
    }
}
