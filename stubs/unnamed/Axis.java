package unnamed;

/** Stand-in for the renamed holder of Compose UI's MotionDurationScale.Key, the context key of the animation speed scale. */
public final class Axis {
    public static final androidx.compose.ui.MotionDurationScale.Key MOTION_SCALE = androidx.compose.ui.MotionDurationScale.Key;

    /**
     * CameraX's ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY under the name MediaUtils3 gives it (its
     * resolution selector, SessionConfig, types the strategy as Resource): keep every size as listed.
     */
    public static final Object ANY = new Object();

    private Axis() {
    }
}
