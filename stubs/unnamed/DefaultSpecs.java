package unnamed;

/** Stand-in for the renamed Compose file-level default animation specs: DEFAULT is the shared default spec. */
public final class DefaultSpecs {
    public static final yd2 DEFAULT = new yd2();

    private DefaultSpecs() {
    }
}
