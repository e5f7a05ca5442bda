package unnamed;

import android.content.Context;

/** Stand-in for Compose text's API 31 helper: reads the system font-weight adjustment. */
public final class Api31Helper {
    public static final Api31Helper instance = new Api31Helper();

    private Api31Helper() {
    }

    public int readLevel(Context context) {
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        // Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED counts as no adjustment.
        return adjustment == Integer.MAX_VALUE ? 0 : adjustment;
    }
}
