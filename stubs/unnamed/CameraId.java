package unnamed;

/** Stand-in for CameraX camera-pipe's CameraId: a camera's id, equal when the ids are. */
public final class CameraId {
    public final String value;

    public CameraId(String value) {
        this.value = value;
    }

    /** The camera2 id (value). */
    public String getPipeId() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraId && java.util.Objects.equals(value, ((CameraId) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "CameraId(" + value + ")";
    }
}
