package unnamed;

/** Stand-in for a renamed Media3 handle whose b holds the loader callback (u21) of a track update. */
public final class dd3 {
    public Object b;
}
