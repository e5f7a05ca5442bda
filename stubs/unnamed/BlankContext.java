package unnamed;

/** Stand-in for kotlin's EmptyCoroutineContext: the context with no elements. */
public final class BlankContext implements CoroutineContext2 {
    public static final BlankContext INSTANCE = new BlankContext();

    private BlankContext() {}
}
