package unnamed;

/** Stand-in for Compose text's TextDecoration: a mask of decorations (1 underline, 2 line-through). */
public final class IntFlags {
    public final int mask;

    public IntFlags(int mask) {
        this.mask = mask;
    }
}
