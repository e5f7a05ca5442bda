package unnamed;

import java.io.IOException;

/** A read failure of the opened resource; ByteReader.read declares it. */
public final class ResourceReadException extends IOException {
    public ResourceReadException(String message) {
        super(message);
    }
}
