package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The cancel switch of an ExtractTask: cancel raises the flag that the task checks between buffers. */
public final class CancelFlag2 {
    public final AtomicBoolean flag;

    public CancelFlag2(AtomicBoolean flag) {
        this.flag = flag;
    }

    public void cancel() {
        this.flag.set(true);
    }

    public boolean isCancelled() {
        return this.flag.get();
    }
}
