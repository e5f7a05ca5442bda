package unnamed;

/** Puts every colour setting back to its default. */
public final class ResetAdjustment implements Adjustment {
    public static final ResetAdjustment INSTANCE = new ResetAdjustment();

    private ResetAdjustment() {
    }
}
