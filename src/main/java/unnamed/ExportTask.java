package unnamed;

/** One video export under way: the transformer whose progress can be queried. */
public final class ExportTask {
    public Composition composition;
    /** The message shown while it runs (the editor's progress poll, SuspendLambdaTask kind 16, reads it). */
    public String message;
}
