package unnamed;

import java.io.IOException;

/** A read failure of the data source; ByteReader.read declares it. */
public final class SourceReadException extends IOException {
    public SourceReadException(String message) {
        super(message);
    }
}
