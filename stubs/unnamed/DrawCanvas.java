package unnamed;

import android.graphics.RectF;

/** Stand-in for Compose UI's Canvas: the drawing surface (AndroidDrawCanvas wraps an Android Canvas). */
public interface DrawCanvas {
    void save();

    void restore();

    /** Lets shadows and Z reordering draw (hardware canvases). */
    void enableZ();

    void disableZ();

    void clipPath(PathHandle path);

    void clipRect(RectF rect);

    /** A line from start to end (packed offsets: x high, y low 32 bits). */
    void drawLine(long start, long end, PaintWrapper paint);

    static void clipRect(DrawCanvas canvas, RectF rect) {
        canvas.clipRect(rect);
    }
}
