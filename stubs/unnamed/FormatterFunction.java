package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A chained step that maps a value through a one-argument function, done at once (kind 25). */
public final class FormatterFunction implements AsyncFunction {
    public final ActionHandler function;
    public final byte kind;

    public FormatterFunction(ActionHandler function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return Futures.immediateFuture(this.function.handle(input));
    }
}
