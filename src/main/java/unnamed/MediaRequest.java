package unnamed;

/** A request about one media source, named by its path (a file path or a content URI). */
public final class MediaRequest {
    public final String path;

    public MediaRequest(String path) {
        this.path = path;
    }
}
