package unnamed;

import java.io.IOException;

/** A read failure of the input; ByteReader.read declares it. */
public final class InputReadException extends IOException {
    public InputReadException(String message) {
        super(message);
    }
}
