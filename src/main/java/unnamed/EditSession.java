package unnamed;

/**
 * What SuspendLambdaTask kind 16 (the editor's clock) polls the editor through: the export runner
 * (whose exportTask reports progress), the state sink, the state snapshots, the paused flag (the
 * view model disposed), and the player supplier.
 */
public final class EditSession {
    public final Object exportState;
    public final Object sink;
    public final Object snapshots;
    public final Object paused;
    public final Object player;

    public EditSession(Object exportState, Object sink, Object snapshots, Object paused, Object player) {
        this.exportState = exportState;
        this.sink = sink;
        this.snapshots = snapshots;
        this.paused = paused;
        this.player = player;
    }
}
