package unnamed;

/** Stand-in for a renamed library class that ArrangementSpec's no-argument constructor builds with a kind and drops. */
public final class z63 {
    public final int kind;

    public z63(int kind) {
        this.kind = kind;
    }
}
