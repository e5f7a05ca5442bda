package unnamed;

/** Changes the colour settings of the open colour edit. */
public final class AdjustAction implements ColorEditAction {
    public final Adjustment adjustment;

    public AdjustAction(Adjustment adjustment) {
        this.adjustment = adjustment;
    }
}
