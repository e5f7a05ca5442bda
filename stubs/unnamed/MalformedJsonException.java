package unnamed;

import java.io.IOException;

/** Stand-in for Gson's MalformedJsonException: the text read is not well-formed JSON. */
public final class MalformedJsonException extends IOException {
    public MalformedJsonException(String message) {
        super(message);
    }
}
