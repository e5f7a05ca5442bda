package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for Compose's DrawScope: a size and a draw context, with the draw calls in Kotlin's
 * default-argument form (the last argument is the mask of parameters left at their defaults).
 * Colors are Compose sRGB colors (ARGB in the high 32 bits); sizes and offsets are packed as
 * float bits (x or width high, y or height low).
 */
public interface DrawTarget extends Density {
    long getSize();

    DrawingContext getDrawContext();

    /** Draws the image at the origin; colorFilter is unused (mask 62 leaves it at its default). */
    static void drawImage(DrawTarget scope, BitmapImage image, Object colorFilter, int mask) {
        scope.getDrawContext().getCanvas().drawBitmap(image.bitmap, 0.0F, 0.0F, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    /** Mask bits: 1 topLeft, 2 size (the rest of the area), 3 alpha (1), 4 style (fill). */
    static void drawRect(DrawTarget scope, long color, long topLeft, long size, float alpha, StrokeStyle style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        float width;
        float height;
        if ((mask & 4) != 0) {
            long full = scope.getSize();
            width = Float.intBitsToFloat((int) (full >> 32)) - left;
            height = Float.intBitsToFloat((int) full) - top;
        } else {
            width = Float.intBitsToFloat((int) (size >> 32));
            height = Float.intBitsToFloat((int) size);
        }
        Paint paint = paint(color, (mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? null : style);
        scope.getDrawContext().getCanvas().drawRect(left, top, left + width, top + height, paint);
    }

    /** A filled circle; mask bits 3 and up (alpha, style, filter, blend) are the defaults. */
    static void drawCircle(DrawTarget scope, long color, float radius, long center, int mask) {
        Canvas canvas = scope.getDrawContext().getCanvas();
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint(color, 1.0F, null));
    }

    /** Mask bit 4 gives cap Butt (0); pathEffect is unused. */
    static void drawLine(DrawTarget scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        Paint paint = paint(color, 1.0F, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        int lineCap = (mask & 16) != 0 ? 0 : cap;
        paint.setStrokeCap(lineCap == 1 ? Paint.Cap.ROUND : lineCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        scope.getDrawContext().getCanvas().drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }

    /** A paint of the color times alpha; a stroke style makes it stroke with that style's width, cap and join. */
    private static Paint paint(long color, float alpha, StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int argb = (int) (color >>> 32);
        paint.setColor(argb);
        paint.setAlpha(Math.round(((argb >>> 24) & 0xff) * alpha));
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        return paint;
    }
}
