package unnamed;

/** Why the video editor prepares its preview again: an edit, a trim, undo, redo or a retry. */
public enum PreviewOperation {
    EDIT,
    TRIM,
    UNDO,
    REDO,
    RETRY,
    // Opening a document (EditorTaskLambda: VideoEditorSession.applyDocument).
    OPEN
}
