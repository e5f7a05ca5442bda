/*
 * Draws a painter into the canvas passed to invoke, clipped by the anchored layer, using the
 * width, height and scale holder fixed at construction. The layout direction and content scale are
 * read on every call, so changes between draws are picked up. The result is always Unit.
 */
package unnamed;

public final class LayoutAction implements ActionHandler {
    public final AnchoredLayer drawScope;
    public final ContentPainter painter;
    public final DirectionProvider density;
    public final int width;
    public final int height;
    public final ScaleHolder scale;

    public LayoutAction(AnchoredLayer anchoredLayer, ContentPainter painter, DirectionProvider density, int i, int i2, ScaleHolder scaleHolder) {
        this.drawScope = anchoredLayer;
        this.painter = painter;
        this.density = density;
        this.width = i;
        this.height = i2;
        this.scale = scaleHolder;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object obj) {
        CanvasScope canvas = (CanvasScope) obj;
        CoroutineContext2 layoutDirection = this.density.getLayoutDirection();
        Spec contentScale = this.scale.contentScale;
        ShapeDrawing.drawClipped(canvas, this.drawScope, this.painter, layoutDirection, this.width, this.height, contentScale);
        return UnitValue.INSTANCE;
    }
}
