package unnamed;

/**
 * A change to the edited video's media (the clips an import adds) handed to the view model's
 * applyMediaMutation: the document it was made against, the document after it, the position to
 * show, the message for the state and whether the thumbnails must be reloaded.
 */
public final class VideoEditorMediaMutation {
    public final VideoEditDocument clip;
    public final VideoEditDocument trimmedDocument;
    public final long positionUs;
    public final String selection;
    public final boolean shouldRefresh;

    public VideoEditorMediaMutation(VideoEditDocument clip, VideoEditDocument trimmedDocument, long positionUs, String selection,
            boolean shouldRefresh) {
        this.clip = clip;
        this.trimmedDocument = trimmedDocument;
        this.positionUs = positionUs;
        this.selection = selection;
        this.shouldRefresh = shouldRefresh;
    }
}
