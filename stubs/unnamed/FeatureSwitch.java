package unnamed;

import android.os.Build;

/** Stand-in for Compose's stylus handwriting switch: on where the platform supports it (API 34+). */
public final class FeatureSwitch {
    public static boolean enabled = Build.VERSION.SDK_INT >= 34;

    private FeatureSwitch() {
    }
}
