package unnamed;

import java.util.Map;

/** Tells whether a map entry's time (its Long value, in milliseconds) lies before the cutoff: such an entry has expired. */
public final class ExpiryCheck implements ActionHandler {
    public final long cutoffMillis;

    public ExpiryCheck(long cutoffMillis) {
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public Object handle(Object entry) {
        Object time = ((Map.Entry) entry).getValue();
        return time instanceof Number && ((Number) time).longValue() < cutoffMillis;
    }
}
