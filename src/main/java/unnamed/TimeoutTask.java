package unnamed;

/**
 * Delayed actions merged into one class; kind picks the action. 10 ends a push registration
 * attempt that has not answered in time as failed (ignored when that attempt is already over).
 */
public final class TimeoutTask implements Runnable {
    public final Object target;
    public final int seq;
    public final byte kind;

    public TimeoutTask(Object target, int seq, byte kind) {
        this.target = target;
        this.seq = seq;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            new DispatchTask2(target, seq, null, null, (byte) 3).run();
            return;
        }
        throw new IllegalStateException("TimeoutTask kind " + kind);
    }
}
