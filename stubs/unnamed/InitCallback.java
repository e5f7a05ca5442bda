package unnamed;

/** Stand-in for EmojiCompat's MetadataRepoLoaderCallback under its renamed name: told when loading fails. */
public abstract class InitCallback {
    public abstract void onFailed(Throwable throwable);
}
