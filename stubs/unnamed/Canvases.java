package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's Canvas.nativeCanvas. */
public final class Canvases {
    private Canvases() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return ((AndroidDrawCanvas) canvas).internalCanvas;
    }
}
