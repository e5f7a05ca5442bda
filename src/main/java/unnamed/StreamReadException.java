package unnamed;

import java.io.IOException;

/** A read failure of the underlying stream; ByteReader.read declares it. */
public final class StreamReadException extends IOException {
    public StreamReadException(String message) {
        super(message);
    }
}
