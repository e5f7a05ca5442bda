/*
 * Holds the shared integer constant ZERO, set to 0.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntKind(0);
    }
}
