package unnamed;

/** Stand-in for CameraX's LayoutSettings (how concurrent cameras are laid out); DEFAULT is the single-camera one. */
public final class LayoutSettings {
    public static final LayoutSettings DEFAULT = new LayoutSettings();

    private LayoutSettings() {
    }
}
