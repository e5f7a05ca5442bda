package unnamed;

/** The outcome of an undo or redo step: the document to show and the history after the step. */
public final class HistoryResult {
    public final VideoEditDocument document;
    public final EditHistory history;

    public HistoryResult(VideoEditDocument document, EditHistory history) {
        this.document = document;
        this.history = history;
    }
}
