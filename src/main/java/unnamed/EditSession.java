package unnamed;

/**
 * What SuspendLambdaTask kind 16 polls the editor through: the export state (whose exportTask
 * reports progress), the state sink, the state snapshots, the paused flag, and the player supplier.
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
