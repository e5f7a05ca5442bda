package unnamed;

/** An edit of the video editor's document: the document before and after, the history before it, the message to show, and whether it may be merged with the next. */
public final class DocumentEdit {
    public final VideoEditDocument before;
    public final VideoEditDocument after;
    public final EditHistory history;
    public final String message;
    public final boolean mergeable;

    public DocumentEdit(VideoEditDocument before, VideoEditDocument after, EditHistory history, String message, boolean mergeable) {
        this.before = before;
        this.after = after;
        this.history = history;
        this.message = message;
        this.mergeable = mergeable;
    }
}
