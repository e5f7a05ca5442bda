package unnamed;

/** Stand-in for renamed Compose helpers under one name: Float's two-way vector converter (Float.VectorConverter) and the layout root lookup. */
public final class LayoutSupport {
    /** Float to a one-element vector and back. */
    public static final ExtractorConfig FLOAT_CONVERTER = new ExtractorConfig(new ActionHandler() {
        @Override
        public Object invoke(Object value) {
            return new FloatVector(((Number) value).floatValue());
        }
    }, new ActionHandler() {
        @Override
        public Object invoke(Object vector) {
            return ((FloatVector) vector).get(0);
        }
    });

    private LayoutSupport() {
    }

    /** The root coordinates of the layout the coordinates belong to (findRootCoordinates). */
    public static androidx.compose.ui.layout.LayoutCoordinates findRoot(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        return androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates);
    }
}
