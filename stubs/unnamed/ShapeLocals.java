package unnamed;

/** Stand-in for Material3's LocalShapes: the key under which the theme's ShapeScheme is provided (the baseline one by default). */
public final class ShapeLocals {
    public static final LocalKey current = new LocalKey() {
        @Override
        public Object defaultValue() {
            return new ShapeScheme();
        }
    };

    private ShapeLocals() {
    }
}
