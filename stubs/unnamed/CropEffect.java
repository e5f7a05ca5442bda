package unnamed;

/** Stand-in for Media3 effect's Crop (media3-effect isn't on the class path): the kept region in normalised coordinates (-1..1). */
public final class CropEffect {
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    public CropEffect(float left, float right, float bottom, float top) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }
}
