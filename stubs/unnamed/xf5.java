package unnamed;

/** Stand-in for a renamed Media3 rename: a the old name, b the new name, c the new selection (yf5). */
public final class xf5 {
    public final String a;
    public final String b;
    public final yf5 c;

    public xf5(String a, String b, yf5 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
