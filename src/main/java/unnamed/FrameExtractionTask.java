package unnamed;

public final class FrameExtractionTask implements Action {
    public final FrameExtractor context;
    public final long end;
    public final FrameHolder output;
    public final TimeSource source;
    public final long start;

    public FrameExtractionTask(FrameHolder output, FrameExtractor context, TimeSource source, long start, long end) {
        this.output = output;
        this.context = context;
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object call() {
        FrameExtractor extractor = this.context;
        FrameSource frameSource = extractor.frameSource;
        Direction direction = extractor.direction;
        // Frame source and direction are read from the extractor when the task runs, not when it
        // is built; the offset lands in output.value.
        output.value = frameSource.calculateOffset(this.source, this.start, direction, this.end);
        return Unit.INSTANCE;
    }
}
