/*
 * Result pairing the active camera with a permit token.
 */
package unnamed;

public final class SuccessResult implements CameraResult {

    public final CameraInfo activeCamera;
    public final PermitHolder token;

    public SuccessResult(CameraInfo cameraInfo, PermitHolder token) {
        this.activeCamera = cameraInfo;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult success = (SuccessResult) other;
            // Both fields are compared by reference identity while hashCode uses their own
            // hashCode methods; identical fields give equal hashes, so the two stay consistent.
            if (this.activeCamera != success.activeCamera) {
                return false;
            } else {
                return this.token == success.token;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here.
        return this.token.hashCode() + this.activeCamera.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ')';
    }
}
