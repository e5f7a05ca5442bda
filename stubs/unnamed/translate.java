package unnamed;

/** Stand-in for Material3 1.3's LocalRippleConfiguration (renamed translate): the ripple configuration, by default the theme's. */
public final class translate {
    public static final LocalKey configLocal = new LocalKey() {
        @Override
        public Object defaultValue() {
            return new IndicationConfig(16L, null);
        }
    };

    private translate() {
    }
}
