package unnamed;

/** The type the editor's static panel helpers (MediaUiUtils) are declared with; it has no members of its own. */
public interface ViewRenderer {
}
