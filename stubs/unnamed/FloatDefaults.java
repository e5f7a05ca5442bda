package unnamed;

/** Stand-in for Compose foundation's platformFlingScrollFriction under its renamed name: Android's scroll friction. */
public final class FloatDefaults {
    public static final float DEFAULT = android.view.ViewConfiguration.getScrollFriction();

    private FloatDefaults() {
    }
}
