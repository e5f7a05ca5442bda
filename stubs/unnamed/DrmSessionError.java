package unnamed;

/** Stand-in for Media3's DrmSession.DrmSessionException (renamed copy): a session failure with its playback error code. */
public final class DrmSessionError extends Exception {
    public final int errorCode;

    public DrmSessionError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
