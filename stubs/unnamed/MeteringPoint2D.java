package unnamed;

/** Stand-in for CameraX's MeteringPoint: a point of the preview, in 0..1 of its width and height, for focus and metering. */
public final class MeteringPoint2D {
    public float x;
    public float y;
    public Object tag;
}
