package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions merged into one class; kind picks the function: 3 a throwable's cause
 * (the next link of a cause chain), 4 a throwable as "SimpleName: message", 5 a decimal number
 * text without its leading zeros ("010" gives "10"), 10 whether the PDF reader's bars are dark
 * (always).
 */
public final class ListenerFactory implements Function1 {
    public final byte kind;

    public ListenerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 3:
                return ((Throwable) arg).getCause();
            case 4: {
                Throwable error = (Throwable) arg;
                return error.getClass().getSimpleName() + ": " + error.getMessage();
            }
            case 5:
                return String.valueOf(Integer.parseInt((String) arg));
            case 10:
                // The PDF reader's system bars sit over its dark theme whatever the resources say.
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("ListenerFactory kind " + kind);
        }
    }
}
