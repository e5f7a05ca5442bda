package unnamed;

import java.util.List;

/** Stand-in for Media3 transformer's Composition.Builder (media3-transformer isn't on the class path): the sequences a composition is built from. */
public final class ListTransform {
    public final List sequences;

    public ListTransform(ProjectConfigGroup... sequences) {
        this.sequences = List.of(sequences);
    }

    public ListTransform(List sequences) {
        this.sequences = sequences;
    }

    public androidx.media3.transformer.Composition build() {
        return new androidx.media3.transformer.Composition(sequences);
    }
}
