// Stand-in for Media3's ConditionVariable under its renamed form: c(timeout) is block(timeout)
// with the interruption handled as CompositionPlayerInternal.release handles it.
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ConditionVariable;

/** A condition variable on a clock; c(timeoutMs) waits for open() and says whether it opened. */
public final class qs0 extends ConditionVariable {
    public qs0(Clock clock) {
        super(clock);
    }

    /** Blocks until opened or timeoutMs passed; an interrupt is restored and ends in IllegalStateException. */
    public boolean c(long timeoutMs) {
        try {
            return block(timeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
