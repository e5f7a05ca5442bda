package unnamed;

/** The editor callbacks RecordingSession's source-check constructor keeps (as stateSink and startFlow); the source check calls none of them. */
public interface EditorCallback {
}
