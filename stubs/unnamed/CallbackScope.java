package unnamed;

/**
 * Stand-in for the renamed receiver of SuspendCalls.call (a library-internal suspend scope): the
 * value that call's frame, CoroutineContinuation, keeps across its suspension. No member is called.
 */
public interface CallbackScope {
}
