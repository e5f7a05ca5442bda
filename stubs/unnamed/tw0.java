package unnamed;

/** Stand-in for Kotlin's CoroutineSingletons under its renamed name (tw0): SuspendMarker's marker. */
public final class tw0 {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private tw0() {
    }
}
