package unnamed;

/** Stand-in for a renamed QR-code bit matrix: a square of modules, b wide, read by b(x, y) and flipped by a(x, y). */
public final class wy {
    public final int b;
    private final boolean[] bits;

    public wy(int dimension) {
        b = dimension;
        bits = new boolean[dimension * dimension];
    }

    public boolean b(int x, int y) {
        return bits[y * b + x];
    }

    public void a(int x, int y) {
        bits[y * b + x] = !bits[y * b + x];
    }
}
