package unnamed;

/** Stand-in for a renamed library holder whose b is the registry (s51) of a tracker. */
public final class ar4 {
    public Object b;
}
