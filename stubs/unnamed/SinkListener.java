package unnamed;

/** Stand-in for Compose UI's SemanticsModifierNode: sets its semantics on a receiver. */
public interface SinkListener {
    void onEditorEvent(EditorView receiver);
}
