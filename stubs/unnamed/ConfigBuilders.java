package unnamed;

/** Stand-in for CameraX's OptionsBundle.from: freezes a builder's options into a config. */
public final class ConfigBuilders {
    private ConfigBuilders() {
    }

    public static yu3 build(nk3 options) {
        return yu3.i(options);
    }
}
