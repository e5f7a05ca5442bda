package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Stand-in for Compose UI's AndroidCanvas: a DrawCanvas over an Android Canvas. */
public class AndroidDrawCanvas implements DrawCanvas {
    public Canvas internalCanvas;

    public AndroidDrawCanvas(Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }

    @Override
    public void save() {
        internalCanvas.save();
    }

    @Override
    public void restore() {
        internalCanvas.restore();
    }

    @Override
    public void enableZ() {
        internalCanvas.enableZ();
    }

    @Override
    public void disableZ() {
        internalCanvas.disableZ();
    }

    @Override
    public void clipPath(PathHandle path) {
        // Always intersects the clip with the path; Compose's Canvas.clipPath also takes a ClipOp
        // and clips the path out for Difference.
        internalCanvas.clipPath(path.path);
    }

    @Override
    public void clipRect(RectF rect) {
        internalCanvas.clipRect(rect);
    }

    @Override
    public void drawLine(long start, long end, PaintWrapper paint) {
        internalCanvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), (android.graphics.Paint) paint.nativePaint);
    }
}
