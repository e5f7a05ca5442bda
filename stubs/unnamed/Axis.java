package unnamed;

/** Stand-in for the renamed holder of Compose UI's MotionDurationScale.Key, the context key of the animation speed scale. */
public final class Axis {
    public static final androidx.compose.ui.MotionDurationScale.Key MOTION_SCALE = androidx.compose.ui.MotionDurationScale.Key;

    private Axis() {
    }
}
