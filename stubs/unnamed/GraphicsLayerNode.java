package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stand-in for Compose UI's GraphicsLayer: where it sits (topLeft, size as IntOffset/IntSize),
 * its insets and outline, its implementation, and the draw block (a kotlin Function1 taking the
 * draw scope) that draws its content.
 */
public class GraphicsLayerNode {
    public final LayerImpl impl = new LayerImpl();
    public boolean released;
    public long drawOffset;
    public long topLeft;
    public long size;
    public float insetLeft;
    public float insetTop;
    public float insetRight;
    public float insetBottom;
    public LayerPaint layerPaint;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Object drawBlock;
    public boolean clipToOutline;
    public PathHandle clipPath;
    public OutlineShape outline;
    public final DependencySet dependencies = new DependencySet();
    public int parentLayerUsages;
    public LayerDrawScope drawScope;

    /** Records the content again when it was invalidated (the software layer records on draw). */
    public void recordIfNeeded() {
    }

    public OutlineShape getOutline() {
        return outline;
    }

    /** Runs the draw block with scope. */
    public void drawContent(LayerDrawScope scope) {
        if (drawBlock != null) {
            ((kotlin.jvm.functions.Function1) drawBlock).invoke(scope);
        }
    }
}
