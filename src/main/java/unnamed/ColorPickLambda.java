package unnamed;

/** The text panel's color swatch action: sends the picked color as the text color (kind 0) or the background color (kind 1). */
public final class ColorPickLambda implements Action {
    public final ActionHandler onEvent;
    public final int color;
    public final byte kind;

    public ColorPickLambda(ActionHandler onEvent, int color, byte kind) {
        this.onEvent = onEvent;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onEvent.invoke(kind == 0 ? new ColorChange(color) : new BackgroundColorChange(color));
        return kotlin.Unit.INSTANCE;
    }
}
