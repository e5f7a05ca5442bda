package unnamed;

/** Stand-in for a renamed Media3 session whose b is its track tracker (af2). */
public final class bg1 {
    public Object b;
}
