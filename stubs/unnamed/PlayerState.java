package unnamed;

/** Stand-in for a library value: a transcoder's player state. */
public class PlayerState {
    /** As a Media3 Composition: its sequences (set by Composition). */
    public java.util.List tracks;
    /** As a Media3 Composition, as MediaUtils reads it: its sequences, its composition-wide effects and whether audio or video is always transcoded. */
    public ItemList sequences;
    public ImageCollection effects = ImageCollection.EMPTY;
    public boolean forceAudioTranscode;
    public boolean forceVideoTranscode;

    /** Composition.buildUpon. */
    public CollectionBuilder toBuilder() {
        return new CollectionBuilder(this);
    }
}
