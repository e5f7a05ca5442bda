package unnamed;

/** Stand-in for Compose UI's CanvasDrawScope as the cursor drawing reads it: its draw params, size (packed floats) and cached stroke paint. */
public final class CanvasDrawScope {
    public final DrawParams params = new DrawParams();
    public PaintWrapper strokePaint;
    public long size;

    public long size() {
        return size;
    }
}
