package unnamed;

/** Stand-in for Compose foundation's RoundedCornerShape(size) under the name the clip list uses (CornerShapes.Rounded is the shape). */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** RoundedCornerShape(radius), radius in dp. */
    public static CornerShape rounded(float radius) {
        return new CornerShapes.Rounded(radius, false);
    }
}
