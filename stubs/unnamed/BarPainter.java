package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for a renamed Compose draw helper: a bar minSide wide and the scope's height at the
 * start edge, corners rounded by radius, in the packed sRGB colour (ARGB in the high 32 bits).
 */
public final class BarPainter {
    private BarPainter() {
    }

    public static void draw(PackedSize scope, long color, float minSide, float radius) {
        Canvas canvas = scope.context().canvas();
        float height = Float.intBitsToFloat((int) (scope.size() & 0xFFFFFFFFL));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        canvas.drawRoundRect(0.0f, 0.0f, minSide, height, radius, radius, paint);
    }
}
