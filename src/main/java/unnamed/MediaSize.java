package unnamed;

/** An image's size in pixels and its EXIF rotation in degrees (null when unknown). */
public final class MediaSize {
    public final int width;
    public final int height;
    public final Integer rotation;

    public MediaSize(int width, int height, Integer rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
