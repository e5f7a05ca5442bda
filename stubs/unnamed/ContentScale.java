package unnamed;

/** Stand-in for Compose UI's ContentScale: how an image is scaled into its bounds; the clip list's thumbnails use Crop. */
public final class ContentScale {
    /** ContentScale.Crop: scaled uniformly to fill the bounds, the overflow cut off. */
    public static final ContentScale thumbnailScale = new ContentScale("Crop");

    public final String name;

    private ContentScale(String name) {
        this.name = name;
    }
}
