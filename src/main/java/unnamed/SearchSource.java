package unnamed;

/**
 * The video editor's audio library, searched over the Flutter channel (method
 * "searchAudioLibrary"); channel is null while no Flutter engine provides it, and searches then fail.
 */
public final class SearchSource {
    public static final SearchSource INSTANCE = new SearchSource();
    public static MethodChannel channel;

    private SearchSource() {
    }
}
