package unnamed;

/** Stand-in for CameraX's MeteringPoint: a point of the preview, in 0..1 of its width and height, for focus and metering. */
public final class MeteringPoint2D {
    public float x;
    public float y;
    public Object tag;
    /** The aspect ratio of the surface the point was taken on, or null for the default. */
    public android.util.Rational aspectRatio;
}
