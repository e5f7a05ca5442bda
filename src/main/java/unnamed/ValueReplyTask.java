package unnamed;

/** Answers a method call on the thread that runs it: kind 1 sends the value as the success reply. */
public final class ValueReplyTask implements Runnable {
    public final MethodResult result;
    public final Object value;
    public final byte kind;

    public ValueReplyTask(MethodResult result, Object value, byte kind) {
        this.result = result;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        result.success(value);
    }
}
