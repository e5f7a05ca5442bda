package unnamed;

import java.util.List;

/** Stand-in for Media3 transformer's Composition.Builder made by buildUpon: the composition's values, with add replacing the sequences. */
public final class CollectionBuilder {
    public List sequences;
    public Object effects;
    public boolean transmuxAudio;

    public CollectionBuilder(PlayerState state) {
        this.sequences = state.tracks;
        if (state instanceof androidx.media3.transformer.Composition) {
            androidx.media3.transformer.Composition composition = (androidx.media3.transformer.Composition) state;
            this.effects = composition.effects;
            this.transmuxAudio = composition.transmuxAudio;
        }
    }

    /** Composition.Builder.setSequences. */
    public CollectionBuilder add(List sequences) {
        this.sequences = sequences;
        return this;
    }

    /**
     * Only sequences, effects and audio transmuxing pass through; Media3's builder also keeps HDR
     * mode.
     */
    public PlayerState build() {
        return new androidx.media3.transformer.Composition(sequences, effects, transmuxAudio);
    }
}
