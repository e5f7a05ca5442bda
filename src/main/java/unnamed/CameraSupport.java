package unnamed;

/** Static helpers that the renamed code calls under CameraSupport (so far: whether a camera allows operations). */
public final class CameraSupport {
    private CameraSupport() {
    }

    /** True when every operation is allowed; info null or without a set means nothing is restricted. */
    public static boolean isSupported(CameraFeatureInfo info, int[] operations) {
        if (info == null || info.supportedOperations == null) {
            return true;
        }
        for (int operation : operations) {
            if (!info.supportedOperations.contains(operation)) {
                return false;
            }
        }
        return true;
    }

    /** The edit toolbar's speed icon (Outlined.Speed), built by EditActions on first use and then reused. */
    public static ImageVector outlinedSpeed;
}
