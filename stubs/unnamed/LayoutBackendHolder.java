package unnamed;

/** Stand-in for androidx.window's SidecarWindowBackend as its extension listener reaches it (renamed): the backend it serves. */
public final class LayoutBackendHolder {
    public final Object backend;

    public LayoutBackendHolder(Object backend) {
        this.backend = backend;
    }
}
