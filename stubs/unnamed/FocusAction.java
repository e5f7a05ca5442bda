package unnamed;

/** Stand-in for CameraX's FocusMeteringAction and its builder: focus on a point, cancelled after timeoutMillis. */
public final class FocusAction {
    /** The default auto-cancel time, as CameraX has it. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 5000L;

    public final MeteringPoint2D point;
    public long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;

    /** A builder for the point. */
    public FocusAction(MeteringPoint2D point) {
        this.point = point;
    }

    /** The action the builder describes. */
    public FocusAction(FocusAction builder) {
        this.point = builder.point;
        this.timeoutMillis = builder.timeoutMillis;
    }
}
