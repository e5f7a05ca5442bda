package unnamed;

/** Stand-in for a renamed merged runnable (wp); kind 1 delivers a capture start (p) to a request listener. */
public final class wp implements Runnable {
    public final Object target;
    public final Object item;
    public final long first;
    public final long second;
    public final byte kind;

    public wp(Object target, Object item, long first, long second, byte kind) {
        this.target = target;
        this.item = item;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new UnsupportedOperationException("wp kind " + kind + " is not written yet");
        }
        ((mn4) target).p((zn4) item, first, second);
    }
}
