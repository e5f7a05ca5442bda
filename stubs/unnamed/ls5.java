package unnamed;

/**
 * Stand-in for a renamed library class that merges small ones: constructed with a kind
 * (ArrangementSpec), and y, which reports a required value that was null.
 */
public final class ls5 {
    public final int kind;

    public ls5(int kind) {
        this.kind = kind;
    }

    /** Throws NullPointerException with the message. */
    public static void y(String message) {
        throw new NullPointerException(message);
    }
}
