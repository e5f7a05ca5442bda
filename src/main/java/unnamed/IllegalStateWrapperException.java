/*
 * Wraps an IllegalStateException with an ErrorContext, passing both to the parent.
 */
package unnamed;

public final class IllegalStateWrapperException extends WrappedStateException {
    public IllegalStateWrapperException(IllegalStateException cause, ErrorContext context) {
        super(cause, context);
    }
}
