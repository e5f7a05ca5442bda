package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

/** Stand-in for Compose UI's AndroidPaint as the cursor drawing uses it: style, color, stroke, blend mode, filters on an Android Paint. */
public final class PaintWrapper {
    public final Object nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public oz colorFilter;
    public int blendMode = 3;
    public LineEffect pathEffect;

    private Paint paint() {
        return (Paint) nativePaint;
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** A Compose sRGB color: ARGB in the high 32 bits. */
    public void setColor(long color) {
        paint().setColor((int) (color >>> 32));
    }

    public void setColorFilter(oz filter) {
        colorFilter = filter;
        if (filter == null) {
            paint().setColorFilter(null);
        }
    }

    public void setBlendMode(int mode) {
        blendMode = mode;
        BlendMode[] modes = BlendMode.values();
        paint().setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER);
    }

    public void setStrokeWidth(float width) {
        paint().setStrokeWidth(width);
    }

    /** 0 butt, 1 round, 2 square. */
    public int getStrokeCap() {
        return paint().getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        paint().setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public int getStrokeJoin() {
        return paint().getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        paint().setStrokeJoin(Paint.Join.values()[join]);
    }

    public void setPathEffect(LineEffect effect) {
        pathEffect = effect;
        paint().setPathEffect(effect != null ? effect.nativeEffect : null);
    }

    /** 0 none: no bitmap filtering; otherwise filtered. */
    public void setFilterQuality(int quality) {
        paint().setFilterBitmap(quality != 0);
    }
}
