/*
 * Pairs a camera state with an optional error as an immutable value. Equality, hashing and
 * toString all use both fields, so two snapshots with the same state but different errors are
 * distinct.
 */
package unnamed;

public final class CombinedCameraState {
    public final CameraError error;
    public final CameraStateType state;

    /**
     * A state reported without an error stores a null error.
     */
    public CombinedCameraState(CameraStateType cameraStateType) {
        this(cameraStateType, null);
    }

    public CombinedCameraState(CameraStateType cameraStateType, CameraError cameraError) {
        this.state = cameraStateType;
        this.error = cameraError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedCameraState)) {
            return false;
        }
        CombinedCameraState combinedCameraState = (CombinedCameraState) obj;
        // The state is compared by reference and the error through areEqual, so two instances with
        // equal states and null errors are equal.
        return this.state == combinedCameraState.state && Preconditions2.areEqual(this.error, combinedCameraState.error);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * state hash + error hash, with a null error counting as 0, which matches
        // the fields equals compares.
        int hashCode = this.state.hashCode() * 31;
        CameraError cameraError = this.error;
        return hashCode + (cameraError == null ? 0 : cameraError.hashCode());
    }

    @Override
    public final String toString() {
        return "CombinedCameraState(state=" + this.state + ", error=" + this.error + ')';
    }
}
