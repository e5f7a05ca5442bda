package unnamed;

/**
 * Stand-in for Compose UI's DrawScope: the size being drawn (packed: width float bits high, height
 * float bits low), dp to pixels, the layout direction, the centre and the draw context (LoaderOptions).
 */
public interface PackedSize {
    long size();

    /** The same packed size, as other callers read it. */
    long value();


    /** The packed size as MediaUtils reads it (the same as size). */
    default long packedValue() {
        return size();
    }
    float toPixels(float dp);

    tv2 getLayoutDirection();

    long center();

    LoaderOptions context();

    /** toPx: dp to pixels (the same as toPixels). */
    default float toPx(float dp) {
        return toPixels(dp);
    }

    /**
     * DrawScope.drawLine with Kotlin's default mask (bit 3 strokeWidth, 4 cap, 5 pathEffect, 6
     * alpha: a set bit takes the default): a line of color (packed sRGB, ARGB in the high 32 bits)
     * from start to end (packed offsets), on the draw context's canvas.
     */
    static void drawLine(PackedSize scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        android.graphics.Paint paint = paint(color, 1.0f);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth((mask & 8) != 0 ? 0.0f : strokeWidth);
        int lineCap = (mask & 16) != 0 ? 0 : cap;
        paint.setStrokeCap(lineCap == 1 ? android.graphics.Paint.Cap.ROUND : lineCap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
        scope.context().canvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /**
     * DrawScope.drawRect with Kotlin's default mask (bit 1 topLeft, 2 size, 3 alpha, 4 style: a set
     * bit takes the default, which is the origin, the rest of the draw size, 1 and fill): a
     * rectangle of color, filled or stroked with a StrokeStyle, on the draw context's canvas.
     */
    static void drawRect(PackedSize scope, long color, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = x(origin);
        float top = y(origin);
        float width = (mask & 4) != 0 ? x(scope.size()) - left : x(size);
        float height = (mask & 4) != 0 ? y(scope.size()) - top : y(size);
        android.graphics.Paint paint = paint(color, (mask & 8) != 0 ? 1.0f : alpha);
        StrokeStyle stroke = (mask & 16) != 0 ? null : style;
        if (stroke != null) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
        }
        scope.context().canvas().drawRect(left, top, left + width, top + height, paint);
    }

    /** An anti-aliased paint of a packed sRGB color with its alpha scaled by alpha. */
    static android.graphics.Paint paint(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int scaled = Math.round(((argb >>> 24) & 0xFF) * Math.max(0.0f, Math.min(1.0f, alpha)));
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor((scaled << 24) | (argb & 0xFFFFFF));
        return paint;
    }

    /** The x of a packed offset or size (float bits in the high 32 bits). */
    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y of a packed offset or size (float bits in the low 32 bits). */
    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** DpSize.width of a packed size: the float in the high 32 bits. */
    static float unpackWidth(long packed) {
        return x(packed);
    }

    /** DpSize.height of a packed size: the float in the low 32 bits. */
    static float unpackHeight(long packed) {
        return y(packed);
    }
}
