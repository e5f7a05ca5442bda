package unnamed;

/** Stand-in for Media3's VideoFrameProcessor.Factory. */
public interface FrameProcessorFactory {
    FrameProcessor create(android.content.Context context, ColorInfoSpec outputColor, FrameProcessorListener listener,
            java.util.concurrent.Executor listenerExecutor, long timeoutMs, boolean renderFramesAutomatically);
}
