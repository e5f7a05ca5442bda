package unnamed;

/** Stand-in for CameraX's encoder callback posts; kind 1 tells the listener of a start, 2 of a pause. */
public final class ListenerEventTask implements Runnable {
    public final StreamListener listener;
    public final byte kind;

    public ListenerEventTask(StreamListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            listener.onEncodeStart();
        } else {
            listener.onEncodePaused();
        }
    }
}
