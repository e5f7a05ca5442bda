package unnamed;

/** Stand-in for CameraX's SessionConfig.ValidatingBuilder as camera-pipe reads it: whether the session config is valid. */
public final class CameraStatus {
    private final boolean valid;

    public CameraStatus(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
