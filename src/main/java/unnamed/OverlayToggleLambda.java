package unnamed;

/**
 * The text toolbar's toggles on the selected layer: kind 0 switches bold (the layer's autoSize flag),
 * kind 1 moves the alignment on to the next one (left, center, right, then left again).
 */
public final class OverlayToggleLambda implements Action {
    public final ClipState overlay;
    public final ActionHandler onEvent;
    public final byte kind;

    public OverlayToggleLambda(ClipState overlay, ActionHandler onEvent, byte kind) {
        this.overlay = overlay;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            onEvent.invoke(new AutoSizeChange(!overlay.autoSize));
        } else {
            TextAlignment[] alignments = TextAlignment.values();
            onEvent.invoke(new AlignmentChange(alignments[(overlay.alignment.ordinal() + 1) % alignments.length]));
        }
        return kotlin.Unit.INSTANCE;
    }
}
