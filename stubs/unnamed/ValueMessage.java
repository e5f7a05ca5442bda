package unnamed;

/** Stand-in for the generated protobuf-lite value message that a string-keyed map holds; only its default instance is asked for. */
public final class ValueMessage {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();

    private ValueMessage() {
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
