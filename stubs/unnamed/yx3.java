package unnamed;

/** Stand-in for a renamed pair (yx3): a and b. */
public final class yx3 {
    public final Object a;
    public final Object b;

    public yx3(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
