package unnamed;

import java.io.IOException;

/** Stand-in for Media3's UdpDataSource.UdpDataSourceException under its renamed name: a UDP socket could not be opened. */
public final class PortException extends IOException {
    public PortException(Throwable cause) {
        super(cause);
    }
}
