package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose UI's DrawContext: density, layout direction, canvas, size (packed floats) and the layer being drawn. */
public class DrawContextImpl {
    /**
     * Density and canvas stay null until set, unlike Compose's draw context, which starts with a
     * default density and an empty canvas.
     */
    private Density density;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private DrawCanvas canvas;
    private long size;
    public Object currentLayer;

    public Density getDensity() {
        return density;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
