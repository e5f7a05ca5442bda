/*
 * Exception with message and cause; unlike Media3's class, it has no timestampUs.
 */
package unnamed;

/** Stand-in for Media3's VideoFrameProcessingException. */
public class ProcessingError extends Exception {
    public ProcessingError(String message, Throwable cause) {
        super(message, cause);
    }
}
