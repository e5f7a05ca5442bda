package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation's snap-to-word-boundary step of selection adjustment: the anchor
 * moves to the start or end of the word around the raw offset, whichever the handle is nearer in
 * its direction; a boundary equal to the other handle's offset is not used, so the selection never
 * becomes empty.
 */
public final class WordSnapOffset implements Function0<Object> {
    public final RenderContext context;
    public final int offset;
    public final int otherOffset;
    public final Pipeline pipeline;
    /** The line of offset, computed on demand. */
    public final kotlin.Lazy<?> line;

    public WordSnapOffset(RenderContext context, int offset, int otherOffset, Pipeline pipeline, kotlin.Lazy<?> line) {
        this.context = context;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.pipeline = pipeline;
        this.line = line;
    }

    @Override
    public Object invoke() {
        long word = ((LayoutLines) context.layout).rangeOf(offset);
        int start = (int) (word >> 32);
        int end = (int) (word & 0xFFFFFFFFL);
        if (start == otherOffset) {
            return context.positionAt(end);
        }
        if (end == otherOffset) {
            return context.positionAt(start);
        }
        int threshold = (start + end) / 2;
        if (pipeline.startHandle ^ pipeline.crossed) {
            return context.positionAt(offset <= threshold ? start : end);
        }
        return context.positionAt(offset >= threshold ? end : start);
    }
}
