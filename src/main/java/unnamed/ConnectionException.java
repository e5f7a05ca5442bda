package unnamed;

import java.io.IOException;

/** A read failure caused by the connection to the source; ByteReader.read declares it. */
public final class ConnectionException extends IOException {
    public ConnectionException(String message) {
        super(message);
    }
}
