/*
 * A checked exception that keeps a message, a cause and whether the failed operation may be
 * retried.
 */
package unnamed;

public final class RetryableException extends Exception {

    public final boolean retryable;

    public RetryableException(String msg, boolean retryable, Exception cause) {
        super(msg, cause);
        this.retryable = retryable;
    }
}
