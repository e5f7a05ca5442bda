package unnamed;

/** Stand-in for the persistent ordered set's end marker (a link that points nowhere). */
public final class Sentinel {
    public static final Object END = new Object();

    private Sentinel() {
    }
}
