package unnamed;

/** Stand-in for a renamed merged runnable (un0) delivering a request-listener call: kind 0 a completed frame (y), 1 a total result (u). */
public final class un0 implements Runnable {
    public final mn4 listener;
    public final zn4 request;
    public final long frameNumber;
    public final zb frameInfo;
    public final byte kind;

    public un0(mn4 listener, zn4 request, long frameNumber, zb frameInfo, byte kind) {
        this.listener = listener;
        this.request = request;
        this.frameNumber = frameNumber;
        this.frameInfo = frameInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.y(request, frameNumber, frameInfo);
        } else {
            listener.u(request, frameNumber, frameInfo);
        }
    }
}
