package unnamed;

/** Stand-in for a renamed merged runnable (wn0) delivering a request-listener call: kind 0 a failure (v), 1 a partial result (f). */
public final class wn0 implements Runnable {
    public final mn4 listener;
    public final zn4 request;
    public final long frameNumber;
    public final Object value;
    public final byte kind;

    public wn0(mn4 listener, zn4 request, long frameNumber, Object value, byte kind) {
        this.listener = listener;
        this.request = request;
        this.frameNumber = frameNumber;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.v(request, frameNumber, (un4) value);
        } else {
            listener.f(request, frameNumber, (FrameMetadata) value);
        }
    }
}
