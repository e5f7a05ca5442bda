package unnamed;

/** Stand-in for CameraX's ProcessingRequest: a still-capture request's id and its callback. */
public class ProcessingRequest {
    public final int requestId;
    public final CaptureCallback callback;

    public ProcessingRequest(int requestId, CaptureCallback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }
}
