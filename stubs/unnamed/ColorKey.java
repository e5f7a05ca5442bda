package unnamed;

/** Stand-in for Material3's LocalContentColor: the content colour (a boxed um0), black by default. */
public final class ColorKey {
    public static final LocalKey LOCAL = new LocalKey() {
        @Override
        public Object defaultValue() {
            return new um0(um0.b);
        }
    };

    private ColorKey() {
    }
}
