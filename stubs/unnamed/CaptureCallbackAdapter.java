package unnamed;

/** Stand-in for CameraX's capture-callback adapter: the holder of the request in flight (a FlowHolder). */
public class CaptureCallbackAdapter {
    public final Object requestHolder;

    public CaptureCallbackAdapter(Object requestHolder) {
        this.requestHolder = requestHolder;
    }
}
