package unnamed;

import android.util.Size;

/** Size helper under another name; it is MathUtils.getArea. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The size's pixel count. */
    public static int area(Size size) {
        return MathUtils.getArea(size);
    }
}
