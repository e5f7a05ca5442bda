package androidx.media3.transformer;

import java.util.List;

/**
 * Stand-in for Media3 transformer's Composition (media3-transformer isn't on the class path): the
 * sequences of edited media items that a CompositionPlayer plays or a Transformer exports together.
 */
public final class Composition {
    public final List<?> sequences;

    public Composition(List<?> sequences) {
        this.sequences = sequences;
    }
}
