package unnamed;

/** Stand-in for Media3 muxer's MuxerException: a sample could not be written. */
public class SampleWriteException extends Exception {
    public SampleWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
