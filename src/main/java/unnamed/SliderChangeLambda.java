package unnamed;

/**
 * The text panel's slider change action (kind 0): on the rotation panel it sends the layer's
 * transform with the new rotation, on the size panel the new font size.
 */
public final class SliderChangeLambda implements ActionHandler {
    public final byte kind;
    public final ActionHandler onEvent;
    public final ClipState overlay;
    public final boolean isRotation;

    public SliderChangeLambda(byte kind, ActionHandler onEvent, ClipState overlay, boolean isRotation) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.overlay = overlay;
        this.isRotation = isRotation;
    }

    @Override
    public Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        if (isRotation) {
            onEvent.invoke(new TransformChange(overlay.offsetX, overlay.offsetY, overlay.scale, v));
        } else {
            onEvent.invoke(new FontSizeChange((int) v));
        }
        return kotlin.Unit.INSTANCE;
    }
}
