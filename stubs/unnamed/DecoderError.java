package unnamed;

/** Stand-in for Media3's DecoderException: a failure while decoding. */
public class DecoderError extends Exception {
    public DecoderError(String message, Throwable cause) {
        super(message, cause);
    }
}
