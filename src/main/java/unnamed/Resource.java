package unnamed;

/** Process-wide slots that the native screens read: the music channel once the Flutter side has opened it. */
public final class Resource {
    /** The channel to the Dart music player; null until it is registered. */
    public static MethodChannel channel;

    private Resource() {
    }
}
