package unnamed;

/** Stand-in for Media3's RtspUdpUnsupportedTransportException (renamed ns4): the server refused UDP transport. */
public final class ns4 extends jm0 {
    public ns4(String message) {
        super(message);
    }
}
