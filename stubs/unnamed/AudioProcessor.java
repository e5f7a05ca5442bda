package unnamed;

/**
 * Stand-in for the later Media3 AudioProcessor that BufferPipeline (Media3's AudioProcessingPipeline) drives: the
 * 1.4.1 AudioProcessor on the class path plus flush with the stream's place (ProcessorContext, Media3's
 * StreamMetadata) and the duration after the processor is applied.
 */
public interface AudioProcessor extends androidx.media3.common.audio.AudioProcessor {
    /** Clears buffered data and pending output; the stream continues at the context's position. */
    void flush(ProcessorContext context);

    /** The duration that playback of durationUs of input takes once this processor has been applied. */
    long durationAfter(long durationUs);
}
