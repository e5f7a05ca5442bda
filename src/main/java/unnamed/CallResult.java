package unnamed;

/** The boxed outcome of a call: its value, or a ParseFailure when the call failed. */
public final class CallResult {
    public final Object value;

    public CallResult(Object value) {
        this.value = value;
    }
}
