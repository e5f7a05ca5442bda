package unnamed;

/** One keyframe of an image layer's motion: its time (µs), position, scale, rotation, opacity and the easing towards the next. */
public final class LayerKeyframe {
    public final long time;
    public final double x;
    public final double y;
    public final double scale;
    public final double rotation;
    public final double opacity;
    public final String easing;

    public LayerKeyframe(long time, double x, double y, double scale, double rotation, double opacity, String easing) {
        this.time = time;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.easing = easing;
    }
}
