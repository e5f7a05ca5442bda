package unnamed;

/** Stand-in for a renamed library class whose shared instance, a, ArrangementSpec's no-argument constructor loads. */
public final class yu4 {
    public static final yu4 a = new yu4();

    private yu4() {
    }
}
