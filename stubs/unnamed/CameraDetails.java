package unnamed;

/** Stand-in for CameraX's CameraInfo: what a bound camera reports about itself. */
public interface CameraDetails {
    /** The lens direction (CameraSelector.LENS_FACING_FRONT is 0). */
    int lensFacing();
}
