package unnamed;

/** Stand-in for Compose material3's ripple indication. */
public final class RippleFactory {
    private RippleFactory() {}

    /** A ripple with the default radius and color. */
    public static RippleFactory create() {
        return new RippleFactory();
    }
}
