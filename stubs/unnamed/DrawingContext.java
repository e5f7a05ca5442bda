package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose's DrawContext: the canvas being drawn on, the size of the drawing area (float bits, width high) and its transform. */
public final class DrawingContext {
    public final Canvas canvas;
    public final DrawTransform transform;
    private long size;

    public DrawingContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new DrawTransform(this);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
