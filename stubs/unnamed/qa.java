package unnamed;

/** Stand-in for a renamed merged runnable (qa); kind 23 delivers an aborted request (z) to a request listener. */
public final class qa implements Runnable {
    public final Object target;
    public final Object value;
    public final byte kind;

    public qa(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 23) {
            throw new UnsupportedOperationException("qa kind " + kind + " is not written yet");
        }
        ((mn4) target).z((StreamRequest) value);
    }
}
