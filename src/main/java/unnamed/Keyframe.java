package unnamed;

/** One keyframe of an overlay's motion, as Dart sends it: time, position, scale, rotation, opacity and the curve to it. */
public final class Keyframe {
    public final long timeUs;
    public final double x;
    public final double y;
    public final double scale;
    public final double rotation;
    public final double opacity;
    public final String curve;

    public Keyframe(long timeUs, double x, double y, double scale, double rotation, double opacity, String curve) {
        this.timeUs = timeUs;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.curve = curve;
    }
}
