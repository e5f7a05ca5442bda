package unnamed;

/** Stand-in for kotlinx.coroutines' ChannelResult checks: getOrThrow on a received value. */
public final class ReceiveResults {
    private ReceiveResults() {
    }

    /** Fails when value is not a received item. */
    public static void check(Object value) {
        if (value instanceof FailedReceive) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result");
        }
    }
}
