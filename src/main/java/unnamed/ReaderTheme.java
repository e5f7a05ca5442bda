package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * The PDF reader's colours (a dark reading theme) and sizes. resolveColor picks a colour by role:
 * 0 background, 1 surface (bars and panels), 2 primary text, 3 secondary text, 4 accent, 5
 * divider, 6 page backdrop.
 */
public final class ReaderTheme {
    public static final int background = Color.rgb(11, 15, 20);
    public static final int surface = Color.rgb(22, 27, 34);
    public static final int primaryText = Color.rgb(248, 250, 252);
    public static final int secondaryText = Color.rgb(148, 163, 184);
    public static final int accent = Color.rgb(56, 189, 248);
    public static final int divider = Color.rgb(51, 65, 85);
    public static final int pageBackdrop = Color.rgb(30, 36, 44);

    private ReaderTheme() {
    }

    public static int resolveColor(Context context, int role) {
        switch (role) {
            case 0:
                return background;
            case 1:
                return surface;
            case 2:
                return primaryText;
            case 3:
                return secondaryText;
            case 4:
                return accent;
            case 5:
                return divider;
            case 6:
                return pageBackdrop;
            default:
                throw new IllegalArgumentException("No reader colour for role " + role);
        }
    }

    /** The widest the reader's panel grows, widthDp dp, in pixels. */
    public static int maxWidth(Context context, int widthDp) {
        return (int) (widthDp * context.getResources().getDisplayMetrics().density);
    }

    /** dp to pixels. */
    public static int px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
