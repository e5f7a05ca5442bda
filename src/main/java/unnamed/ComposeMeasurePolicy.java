package unnamed;

import kotlin.Unit;

/** Small two-argument lambdas merged under one class; kind picks the branch (24: the answer to the music "stop" call). */
public final class ComposeMeasurePolicy implements s62 {
    public final byte kind;

    public ComposeMeasurePolicy(byte kind) {
        this.kind = kind;
    }

    /** Takes a channel answer as (value, errorMessage), as AudioLoadCallback mode 0 passes it. */
    @Override
    public final Object k(Object value, Object errorMessage) {
        switch (kind) {
            case 24:
                // The camera screen is stopping: the outcome of stopping the music session needs no handling.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ComposeMeasurePolicy kind " + kind);
        }
    }
}
