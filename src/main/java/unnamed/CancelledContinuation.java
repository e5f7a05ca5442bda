/*
 * Represents a cancelled continuation. When no cause is given it builds a CancellationException
 * that names the job. It also exposes the Unsafe field offset of its volatile resumed flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledContinuation extends CancellationBase {
    public static final long RESUMED_OFFSET;
    static {
        try {
            // The offset is computed once, at class load. The field is looked up by its string
            // name, so renaming _resumed$volatile makes class initialization fail.
            RESUMED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable field_throwable) {
            // rethrow lets the checked NoSuchFieldException escape the static initializer without
            // being wrapped.
            throw rethrow(field_throwable);
        }
    }
    private volatile int _resumed$volatile = 0;

    public CancelledContinuation(SuspendJob suspend_job, Throwable throwable, boolean handled) {
        super(throwable == null ? new CancellationException("Continuation " + suspend_job + " was cancelled normally") : throwable, handled);
    }

    /**
     * The unchecked cast to T hides the exception from checked-exception analysis. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
