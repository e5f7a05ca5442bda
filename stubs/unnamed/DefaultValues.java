package unnamed;

/** Stand-in for a renamed library's shared empty value (TaskBridge kind 7). */
public final class DefaultValues {
    public static final Object EMPTY = new Object();

    private DefaultValues() {
    }
}
