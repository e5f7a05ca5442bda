package unnamed;

/** Stand-in for a renamed library internal that CacheEditor's matrix variant allocates as its third slot. */
public final class lj {
    public lj() {
    }

    /** The typeface it was given last. */
    public android.graphics.Typeface typeface;

    public void o(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
