package unnamed;

/** Stand-in for Compose UI's PainterElement: the modifier element that draws a painter. */
public final class PaintedElement implements ModifierChain {
    public final IconPainter painter;
    public final BoxAlignment alignment;
    public final ScalingMode scaling;
    public final float alpha;
    public final TintFilter tint;

    public PaintedElement(IconPainter painter, BoxAlignment alignment, ScalingMode scaling, float alpha, TintFilter tint) {
        this.painter = painter;
        this.alignment = alignment;
        this.scaling = scaling;
        this.alpha = alpha;
        this.tint = tint;
    }
}
