package unnamed;

/** Stand-in for Compose foundation's RoundedCornerShape: a shape with every corner rounded by the same radius (dp). */
public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(radius). */
    public static ClickHandler rounded(float radius) {
        return new Rounded(radius, false);
    }

    /** A rounded-corner shape; with percent, radius is a percentage of the shorter side (50 makes a pill). */
    public static final class Rounded implements ClickHandler, CornerShape {
        public final float radius;
        public final boolean percent;

        public Rounded(float radius, boolean percent) {
            this.radius = radius;
            this.percent = percent;
        }
    }
}
