package unnamed;

/**
 * What preparing the editor's preview at a position gave: the id of the request, and whether the
 * preview was ready at once (otherwise it becomes ready later under that id).
 */
public final class SeekResult {
    public final long requestId;
    public final boolean ready;

    public SeekResult(long requestId, boolean ready) {
        this.requestId = requestId;
        this.ready = ready;
    }
}
