package unnamed;

/**
 * The timeline ruler's draw block (kind 3): a vertical line for every tick, rising from the bottom edge, half the
 * ruler's height for a major tick and a quarter for a minor one, placed as the timeline places time (x = position *
 * unitWidth + startPadding - scroll).
 */
public final class RulerDrawBlock implements Callback1 {
    public final TickLayout layout;
    public final TimelineLayout state;
    public final float scrollOffset;
    public final byte kind;

    public RulerDrawBlock(TickLayout layout, TimelineLayout state, float scrollOffset, byte kind) {
        this.layout = layout;
        this.state = state;
        this.scrollOffset = scrollOffset;
        this.kind = kind;
    }

    @Override
    public Object handle(Object scope) {
        DrawTarget target = (DrawTarget) scope;
        float height = Float.intBitsToFloat((int) target.getSize());
        float stroke = target.toPx(1.0F);
        for (Tick tick : layout.ticks) {
            float x = tick.position * state.unitWidth + state.startPadding - scrollOffset;
            float top = height - (tick.type == TickType.MAJOR ? height / 2.0F : height / 4.0F);
            long start = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
            long end = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
            DrawTarget.drawLine(target, UiTokens.secondaryText, start, end, stroke, 0, null, 16);
        }
        return kotlin.Unit.INSTANCE;
    }
}
