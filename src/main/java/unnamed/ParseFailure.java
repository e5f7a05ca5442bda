package unnamed;

import java.io.Serializable;

/**
 * A failed outcome that carries its exception: stored in place of a value (Result.exceptionOrNull
 * reads it back, a continuation is resumed with it) or thrown as a parse error with a message.
 */
public final class ParseFailure extends RuntimeException implements Serializable {
    public final Throwable exception;

    public ParseFailure(Throwable exception) {
        super(exception);
        this.exception = exception;
    }

    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
        this.exception = cause;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
