package unnamed;

/**
 * The video editor view model's import controllers. The project importer holds the scope, the
 * project repository, the player timing and the import-started and import-finished actions; the
 * music importer holds the scope, the music importer and the state, document and position
 * suppliers and the state and commit sinks.
 */
public final class ImportController {
    public final Object scope;
    public final Object source;
    public final Object timing;
    public final Object onStarted;
    public final Object onFinished;
    public final Object stateSupplier;
    public final Object stateSetter;
    public final Object documentSupplier;
    public final Object commitHandler;
    public final Object positionSupplier;
    /** The import under way, or null. */
    public kotlinx.coroutines.Job job;

    public ImportController(Object scope, Object source, Object timing, Object onStarted, Object onFinished) {
        this.scope = scope;
        this.source = source;
        this.timing = timing;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
        this.stateSupplier = null;
        this.stateSetter = null;
        this.documentSupplier = null;
        this.commitHandler = null;
        this.positionSupplier = null;
    }

    public ImportController(Object scope, Object source, Object stateSupplier, Object stateSetter, Object documentSupplier,
            Object commitHandler, Object positionSupplier) {
        this.scope = scope;
        this.source = source;
        this.timing = null;
        this.onStarted = null;
        this.onFinished = null;
        this.stateSupplier = stateSupplier;
        this.stateSetter = stateSetter;
        this.documentSupplier = documentSupplier;
        this.commitHandler = commitHandler;
        this.positionSupplier = positionSupplier;
    }

    /** Cancels the import under way, if any. */
    public final void stop() {
        kotlinx.coroutines.Job running = this.job;
        this.job = null;
        if (running != null) {
            running.cancel(null);
        }
    }
}
