package unnamed;

/** Stand-in for a camera pipeline capture session that can be closed. */
public interface CaptureSession {
    void close();
}
