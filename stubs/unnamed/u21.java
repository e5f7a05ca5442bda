package unnamed;

/** Stand-in for a renamed Media3 holder whose f is the session (bg1) a track update applies to. */
public final class u21 {
    public Object f;
}
