package unnamed;

/** Stand-in for a renamed merged runnable (h80); kind 1 delivers a request sequence's completion (k) to a request listener. */
public final class h80 implements Runnable {
    public final Object target;
    public final Object item;
    public final long value;
    public final byte kind;

    public h80(Object target, Object item, long value, byte kind) {
        this.target = target;
        this.item = item;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new UnsupportedOperationException("h80 kind " + kind + " is not written yet");
        }
        ((mn4) target).k((zn4) item, value);
    }
}
