package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for kotlinx's internal ThrowingCollector (renamed ErrorCollector): the collector handed to
 * a completion action after the upstream failed; any emission from there rethrows that failure.
 */
public final class ErrorCollector implements FlowCollector<Object> {
    public final Throwable e;

    public ErrorCollector(Throwable e) {
        this.e = e;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        throw sneaky(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
