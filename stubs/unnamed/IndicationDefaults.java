package unnamed;

/** Stand-in for Material3's RippleDefaults object (its instance, defaultSpec); its alpha is AlphaDefaults.DEFAULT_ALPHA. */
public final class IndicationDefaults {
    public static final IndicationDefaults defaultSpec = new IndicationDefaults();

    private IndicationDefaults() {
    }
}
