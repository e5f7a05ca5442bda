package unnamed;

/**
 * The draw block of MediaUtils.drawFadeEdge, the track of a slider row: a thin line across the
 * track, inset by half the edge size at each end, a tick at the range's zero and a thicker line
 * from zero to the value, accent when enabled and grey when not; right to left, positions mirror.
 */
public final class FadeEdgeEffect implements ActionHandler {
    public final float edgeSize;
    public final boolean enabled;
    public final float zeroFraction;
    public final float valueFraction;
    public final SegmentRange range;
    public final float trackHeight;
    public final float strokeWidth;
    public final boolean rtl;

    public FadeEdgeEffect(float edgeSize, boolean enabled, float zeroFraction, float valueFraction, SegmentRange range, float trackHeight,
            float strokeWidth, boolean rtl) {
        this.edgeSize = edgeSize;
        this.enabled = enabled;
        this.zeroFraction = zeroFraction;
        this.valueFraction = valueFraction;
        this.range = range;
        this.trackHeight = trackHeight;
        this.strokeWidth = strokeWidth;
        this.rtl = rtl;
    }

    @Override
    public Object handle(Object scope) {
        DrawTarget target = (DrawTarget) scope;
        float width = Float.intBitsToFloat((int) (target.getSize() >> 32));
        float height = Float.intBitsToFloat((int) target.getSize());
        float inset = target.toPx(edgeSize) / 2.0f;
        float centerY = height / 2.0f;
        float stroke = target.toPx(strokeWidth);
        float zeroX = x(zeroFraction, inset, width);
        float valueX = x(valueFraction, inset, width);
        DrawTarget.drawLine(target, Colors.outlineColor, point(x(0.0f, inset, width), centerY), point(x(1.0f, inset, width), centerY), stroke, 0, null, 16);
        float tick = Math.min(height, target.toPx(trackHeight)) / 4.0f;
        DrawTarget.drawLine(target, Colors.outlineColor, point(zeroX, centerY - tick), point(zeroX, centerY + tick), stroke, 0, null, 16);
        long active = enabled ? Colors.accentColor : Colors.disabledColor;
        DrawTarget.drawLine(target, active, point(zeroX, centerY), point(valueX, centerY), stroke * 2.0f, 1, null, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The x of a fraction of the track (held within 0..1), mirrored right to left. */
    private float x(float fraction, float inset, float width) {
        float f = Math.max(0.0f, Math.min(1.0f, fraction));
        float length = Math.max(0.0f, width - 2.0f * inset);
        return rtl ? width - inset - f * length : inset + f * length;
    }

    private static long point(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
