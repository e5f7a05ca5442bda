package unnamed;

/** Stand-in for a renamed Media3 track update result: e the renames (xf5), d the value stored on the tracker afterwards. */
public final class zf5 {
    public final ImmutableList e;
    public final long d;

    public zf5(ImmutableList e, long d) {
        this.e = e;
        this.d = d;
    }
}
