package unnamed;

/** Stand-in for a renamed library class whose default instance ArrangementSpec keeps as Default. */
public final class gx6 {
    public gx6() {
    }
}
