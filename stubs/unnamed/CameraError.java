/*
 * Holds a camera state error code and optional cause; errors are equal, and hash alike, when both
 * match.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for the camera library's state error: an error code and its optional cause, compared by value. */
public final class CameraError {
    public final int code;
    public final Throwable cause;

    public CameraError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraError)) {
            return false;
        }
        CameraError other = (CameraError) obj;
        return this.code == other.code && Objects.equals(this.cause, other.cause);
    }

    @Override
    public int hashCode() {
        return (this.code ^ 1000003) * 1000003 ^ (this.cause == null ? 0 : this.cause.hashCode());
    }

    @Override
    public String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
