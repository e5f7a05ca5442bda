package unnamed;

/** An unchecked exception that wraps its cause together with the context it happened in. */
public class WrappedStateException extends RuntimeException {
    public final ErrorContext context;

    public WrappedStateException(Throwable cause, ErrorContext context) {
        super(cause);
        this.context = context;
    }
}
