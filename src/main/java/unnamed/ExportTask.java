package unnamed;

/** One video export under way: the transformer whose progress can be queried. */
public final class ExportTask {
    public Composition composition;
    /** The message shown while it runs (the editor's progress poll, SuspendLambdaTask kind 16, reads it). */
    public String message = "";
    /** For the soundtrack channel's export: the context whose cache holds the file, and the probe of it. */
    public android.content.Context context;
    public ProjectRepository inspector;

    public ExportTask() {
    }

    public ExportTask(android.content.Context context, ProjectRepository inspector) {
        this.context = context;
        this.inspector = inspector;
    }

    /**
     * The soundtrack channel's export of document, on the IO dispatcher (a suspend function):
     * SoundtrackFiles.export, its progress in composition.
     */
    public final Object export(VideoEditDocument document, ExportSettings settings,
            kotlin.coroutines.Continuation<? super VideoExportResult> continuation) {
        Composition progress = new Composition();
        this.composition = progress;
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, frame) -> {
                    try {
                        return SoundtrackFiles.export(context, inspector, document, settings, progress,
                                (kotlinx.coroutines.CoroutineScope) scope);
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                }, continuation);
    }
}
