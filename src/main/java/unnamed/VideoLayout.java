package unnamed;

/** Where the Dart side places the native video view: offset, size (each may be missing), fit mode and rotation. */
public final class VideoLayout {
    public final Double dx;
    public final Double dy;
    public final Double width;
    public final Double height;
    public final String fit;
    public final double rotation;

    public VideoLayout(Double dx, Double dy, Double width, Double height, String fit, double rotation) {
        this.dx = dx;
        this.dy = dy;
        this.width = width;
        this.height = height;
        this.fit = fit;
        this.rotation = rotation;
    }
}
