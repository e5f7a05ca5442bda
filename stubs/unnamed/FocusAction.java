package unnamed;

/** Stand-in for CameraX's FocusMeteringAction and its builder: focus on a point, cancelled after timeoutMillis. */
public final class FocusAction {
    /** The default auto-cancel time, as CameraX has it. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 5000L;

    public final MeteringPoint2D point;
    public long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
    /** Metering points for auto focus, auto exposure and auto white balance (CameraX's FLAG_AF 1, FLAG_AE 2, FLAG_AWB 4). */
    public final java.util.ArrayList<MeteringPoint2D> afRegions = new java.util.ArrayList<>();
    public final java.util.ArrayList<MeteringPoint2D> aeRegions = new java.util.ArrayList<>();
    public final java.util.ArrayList<MeteringPoint2D> awbRegions = new java.util.ArrayList<>();
    /** False for a builder, true for the action it builds. */
    public final boolean built;

    /** A builder for the point, metered for focus, exposure and white balance as CameraX's default. */
    public FocusAction(MeteringPoint2D point) {
        this.point = point;
        this.built = false;
        if (point != null) {
            afRegions.add(point);
            aeRegions.add(point);
            awbRegions.add(point);
        }
    }

    /** The action the builder describes. */
    public FocusAction(FocusAction builder) {
        this(builder, true);
    }

    /** A copy of action's point, timeout and regions; built says whether it is an action or a builder. */
    public FocusAction(FocusAction action, boolean built) {
        this.point = action.point;
        this.timeoutMillis = action.timeoutMillis;
        this.built = built;
        afRegions.addAll(action.afRegions);
        aeRegions.addAll(action.aeRegions);
        awbRegions.addAll(action.awbRegions);
    }

    /** Drops the regions of the modes in flags (1 focus, 2 exposure, 4 white balance). */
    public void removeRegions(int flags) {
        if ((flags & 1) != 0) {
            afRegions.clear();
        }
        if ((flags & 2) != 0) {
            aeRegions.clear();
        }
        if ((flags & 4) != 0) {
            awbRegions.clear();
        }
    }
}
