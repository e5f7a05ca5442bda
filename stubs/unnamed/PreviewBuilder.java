package unnamed;

/** Stand-in for CameraX's Preview.Builder: collects a preview's options. */
public final class PreviewBuilder implements CaptureOptions {
    public final byte kind;
    public final nk3 options = nk3.j();

    public PreviewBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public nk3 getMutableConfig() {
        return this.options;
    }

    /**
     * Returns only the config, unlike CameraX's Preview.Builder, whose build() gives a Preview.
     */
    public PreviewConfig build() {
        return new PreviewConfig(ConfigBuilders.build(this.options));
    }
}
