/*
 * Immutable list item asking for a camera to be closed; two requests are equal only when they hold
 * the very same Camera instance.
 */
package unnamed;

public final class CloseCameraRequest extends ListItem {
    public final Camera camera;

    public CloseCameraRequest(Camera camera) {
        this.camera = camera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseCameraRequest)) {
            return false;
        }
        CloseCameraRequest that = (CloseCameraRequest) other;
        // Reference comparison, not Camera.equals, so two distinct cameras that compare equal
        // still give unequal requests.
        return this.camera == that.camera;
    }

    @Override
    public final int hashCode() {
        return this.camera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.camera + ')';
    }
}
