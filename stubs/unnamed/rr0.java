// Stand-in for an internal of Media3 transformer's CompositionPlayer (not on the class path): the
// entry it keeps per sequence, holding that sequence's player.
package unnamed;

/** One sequence's entry in a CompositionPlayer: its player (a), released with U0(). */
public final class rr0 {
    public final SequencePlayer a;

    public rr0(SequencePlayer a) {
        this.a = a;
    }

    /** A sequence's player: it only knows whether it was released. */
    public static final class SequencePlayer {
        public boolean released;

        /** release. */
        public void U0() {
            released = true;
        }
    }
}
