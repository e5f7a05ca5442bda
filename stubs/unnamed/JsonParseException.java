package unnamed;

/** Stand-in for Gson's JsonParseException: JSON that could not be read, with the cause. */
public final class JsonParseException extends RuntimeException {
    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
