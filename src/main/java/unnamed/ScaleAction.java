package unnamed;

/** An editor event asking the preview to apply a scale mode. */
public final class ScaleAction {
    public final Object mode;

    public ScaleAction(Object mode) {
        this.mode = mode;
    }
}
