package unnamed;

/** Stand-in for Media3's VideoFrameProcessor.Listener. */
public interface FrameProcessorListener {
    void onError(ProcessingError error);

    void onOutputFrameAvailable(long frameTimeUs);

    void onFrameProcessed(long presentationTimeUs, boolean isLast);

    void onOutputSizeChanged(int width, int height);
}
