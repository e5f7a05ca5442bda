package unnamed;

/** Stand-in for CameraX's camera info implementation: the lens direction and whether there is a flash unit. */
public final class CameraDetailsImpl implements CameraDetails {
    public final int lensFacing;
    public final boolean flashUnit;

    public CameraDetailsImpl(int lensFacing, boolean flashUnit) {
        this.lensFacing = lensFacing;
        this.flashUnit = flashUnit;
    }

    public int lensFacing() {
        return this.lensFacing;
    }

    public boolean hasFlashUnit() {
        return this.flashUnit;
    }
}
