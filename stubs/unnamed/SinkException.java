package unnamed;

/** Stand-in for the renamed I/O failure of a file sink (CodecInfo's line writer). */
public class SinkException extends java.io.IOException {
    public SinkException(String message) {
        super(message);
    }
}
