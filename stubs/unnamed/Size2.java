package unnamed;

/** Stand-in for Media3 transformer's ProgressHolder: the progress (0 to 100) that a getProgress call fills in. */
public final class Size2 {
    public int progress;
}
