package unnamed;

/** Stand-in for kotlinx's system-property helper class, read (a) only to have it initialised. */
public final class vm5 {
    public static final int a = 0;

    private vm5() {
    }
}
