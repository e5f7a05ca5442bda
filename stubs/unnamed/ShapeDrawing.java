package unnamed;

import android.graphics.Canvas;

/** Stand-in for the Compose drawing helper that draws a painter clipped to a width and height at a layer's position. */
public final class ShapeDrawing {
    private ShapeDrawing() {
    }

    /** Draws painter into scope, clipped to width x height and moved to the layer's position; the direction and content scale are only carried. */
    public static void drawClipped(CanvasScope scope, AnchoredLayer layer, ContentPainter painter, CoroutineContext2 layoutDirection, int width, int height, Spec contentScale) {
        Canvas canvas = scope.context().canvas();
        int saved = canvas.save();
        canvas.clipRect(0f, 0f, width, height);
        canvas.translate(layer.getX(), layer.getY());
        painter.onDraw(scope);
        canvas.restoreToCount(saved);
    }
}
