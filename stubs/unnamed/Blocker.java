package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stand-in for kotlinx.coroutines' runInterruptible ThreadState (MultiStepCoroutine kind 9): while
 * the block runs (state 0) a cancellation of the job interrupts the running thread (1 interrupting,
 * 3 interrupted); release ends that (2 finished) and clears an interrupt that was delivered.
 */
public final class Blocker implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(Blocker.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Thread target = Thread.currentThread();
    private volatile int state;
    /** The job's completion handle, disposed on release. */
    public DisposableHandle job;

    /** Fails on a state the caller doesn't expect. */
    public static void report(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
            target.interrupt();
            state = 3;
        }
        return Unit.INSTANCE;
    }

    /** Stops interrupting the thread and clears an interrupt that was delivered. */
    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                    break;
                }
            } else if (current == 3) {
                Thread.interrupted();
                break;
            } else if (current != 1) {
                report(current);
            }
        }
        if (job != null) {
            job.dispose();
        }
    }
}
