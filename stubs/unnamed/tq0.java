package unnamed;

import androidx.media3.transformer.Composition;
import java.util.List;

/**
 * Stand-in for Media3 transformer's Composition.Builder (not on the class path) under its renamed
 * name: the sequences, the composition-wide effects (c), whether audio is copied without re-encoding
 * (d), and a, which builds the Composition.
 */
public final class tq0 {
    public final List<?> sequences;
    public cj1 c = new cj1(pk1.a, pk1.a);
    public boolean d;

    public tq0(List<?> sequences) {
        this.sequences = sequences;
    }

    public Composition a() {
        return new Composition(sequences, c, d);
    }
}
