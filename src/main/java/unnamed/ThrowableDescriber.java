package unnamed;

import kotlin.jvm.functions.Function1;

/** Describes one throwable of a cause chain as its class's simple name and, when it has one, its message; kind is the constructor form its callers use. */
public final class ThrowableDescriber implements Function1<Object, Object> {
    public final byte kind;

    public ThrowableDescriber(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        String message = error.getMessage();
        return message == null ? error.getClass().getSimpleName() : error.getClass().getSimpleName() + ": " + message;
    }
}
