package unnamed;

/** Stand-in for a renamed media-library error helper object (its instance is only loaded). */
public final class MediaErrors {
    public static final MediaErrors INSTANCE = new MediaErrors();

    private MediaErrors() {
    }
}
