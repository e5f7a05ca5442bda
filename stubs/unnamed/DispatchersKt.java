package unnamed;

/** Stand-in for the coroutine internals' shared contexts; EMPTY is the empty context. */
public final class DispatchersKt {
    public static final CoroutineContext2 EMPTY = BlankContext.INSTANCE;

    private DispatchersKt() {}
}
