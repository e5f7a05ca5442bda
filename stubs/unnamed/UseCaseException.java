package unnamed;

/** Stand-in for CameraX's CameraUseCaseAdapter.CameraException: the use cases can't be bound together. */
public final class UseCaseException extends Exception {
    public UseCaseException(Throwable cause) {
        super(cause);
    }
}
