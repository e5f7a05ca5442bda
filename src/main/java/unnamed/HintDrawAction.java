package unnamed;

/**
 * The draw block of the audio-move snap hint (kind 2): a vertical accent line over the whole height
 * at the start of the moved clip's span, where it snapped, drawn at overlayAlpha opacity.
 */
public final class HintDrawAction implements ActionHandler {
    public final Range2 layout;
    public final SnapHint hint;
    public final float overlayAlpha;
    public final byte kind;

    public HintDrawAction(Range2 layout, SnapHint hint, float overlayAlpha, byte kind) {
        this.layout = layout;
        this.hint = hint;
        this.overlayAlpha = overlayAlpha;
        this.kind = kind;
    }

    @Override
    public Object handle(Object scope) {
        DrawTarget target = (DrawTarget) scope;
        float x = layout.position;
        float height = Float.intBitsToFloat((int) target.getSize());
        // Compose colours keep ARGB in the high 32 bits: the alpha byte is replaced by overlayAlpha.
        long alpha = Math.round(Math.max(0.0f, Math.min(1.0f, overlayAlpha)) * 255.0f);
        long color = (Colors.accentColor & 0x00FFFFFF00000000L) | (alpha << 56);
        long start = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
        long end = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        DrawTarget.drawLine(target, color, start, end, target.toPx(Colors.thickStroke), 0, null, 16);
        return kotlin.Unit.INSTANCE;
    }
}
