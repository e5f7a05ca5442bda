package unnamed;

/** An exception carrying a numeric code with its message and cause (code 3 asks the loader to retry). */
public class CodedException extends Exception {
    public final int code;

    public CodedException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
