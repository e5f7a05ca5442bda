package unnamed;

/** Stand-in for Compose runtime's Composer.Empty under the name the music panel and ruler use (the same object as Composer.EMPTY). */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = Key.EMPTY_SLOT;

    private ComposerConstants() {
    }
}
