package unnamed;

import java.util.Objects;

/** Stand-in for kotlinx.coroutines' ChannelResult.Closed: a failure because the channel was closed, with the close cause if any. */
public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClosedResult && Objects.equals(cause, ((ClosedResult) other).cause);
    }

    @Override
    public int hashCode() {
        return cause == null ? 0 : cause.hashCode();
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
