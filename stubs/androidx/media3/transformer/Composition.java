package androidx.media3.transformer;

import java.util.List;

/**
 * Stand-in for Media3 transformer's Composition (media3-transformer isn't on the class path): the
 * sequences of edited media items that a CompositionPlayer plays or a Transformer exports together.
 */
public final class Composition extends unnamed.PlayerState {
    public final List<?> sequences;

    /** The composition-wide effects (unnamed.cj1), or null. */
    public final Object effects;
    /** Whether the audio is copied as it is instead of re-encoded (transmuxAudio). */
    public final boolean transmuxAudio;

    public Composition(List<?> sequences) {
        this(sequences, null, false);
    }

    public Composition(List<?> sequences, Object effects, boolean transmuxAudio) {
        this.sequences = sequences;
        this.tracks = sequences;
        ((unnamed.PlayerState) this).sequences = unnamed.ItemList.copyOf(sequences);
        if (effects instanceof unnamed.ImageCollection) {
            ((unnamed.PlayerState) this).effects = (unnamed.ImageCollection) effects;
        }
        this.effects = effects;
        this.transmuxAudio = transmuxAudio;
    }
}
