package unnamed;

/** Stand-in for CameraX's CameraSelector: picks a camera by the way its lens faces. */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    public final int lensFacing;

    /**
     * Keeps only the facing value, while CameraX's selector holds a set of camera filters.
     */
    public CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public String toString() {
        return "CameraSelector{lensFacing=" + (this.lensFacing == LENS_FACING_FRONT ? "front" : "back") + "}";
    }
}
