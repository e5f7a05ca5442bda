package unnamed;

/**
 * Stand-in for EmojiCompat's MetadataRepoLoader under its renamed name: starts loading the emoji
 * metadata and reports to the callback.
 */
public interface DataFetcher {
    void initialize(InitCallback callback);
}
