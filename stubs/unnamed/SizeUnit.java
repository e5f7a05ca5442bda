package unnamed;

/** Stand-in for a renamed Compose unit companion whose default (0) is read only to load it. */
public final class SizeUnit {
    public static final int defaultValue = 0;

    private SizeUnit() {
    }
}
