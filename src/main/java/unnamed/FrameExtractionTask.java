/*
 * A deferred Action that computes an offset for a frame range and stores it in a shared
 * FrameHolder. The extractor's frameSource and direction are read each time the task runs, not
 * when it is built.
 */
package unnamed;

public final class FrameExtractionTask implements Action {
    public final FrameExtractor context;
    public final long end;
    public final FrameHolder output;
    public final up2 source;
    public final long start;

    public FrameExtractionTask(FrameHolder output, FrameExtractor context, up2 source, long start, long end) {
        this.output = output;
        this.context = context;
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        FrameExtractor extractor = this.context;
        OffsetCalculator frameSource = extractor.frameSource;
        tv2 direction = extractor.direction;
        // The arguments go to calculateOffset as source, start, direction, end; the direction sits
        // between the two bounds.
        output.value = frameSource.calculateOffset(this.source, this.start, direction, this.end);
        return kotlin.Unit.INSTANCE;
    }
}
