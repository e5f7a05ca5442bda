package unnamed;

import java.util.List;

/**
 * What the video editor screen is opened with (VideoEditorActivity's intent extras): the main
 * video's path, display name, MIME type, size and duration, the edit state to start from, all
 * the clip paths, the draft id, the sticker catalog, and the account and session.
 */
public final class VideoEditorArgs {
    public final String path;
    public final String name;
    public final String mimeType;
    public final int width;
    public final int height;
    public final long durationMs;
    public final String initialEditState;
    public final List paths;
    public final String draftId;
    public final String stickerCatalog;
    /** The account and session the drafts and checkpoints are kept under; a blank account is none. */
    public final String accountId;
    public final String sessionId;

    public VideoEditorArgs(String path, String name, String mimeType, int width, int height, long durationMs,
            String initialEditState, List paths, String draftId, String stickerCatalog, String accountId, String sessionId) {
        this.path = path;
        this.name = name;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.initialEditState = initialEditState;
        this.paths = paths;
        this.draftId = draftId;
        this.stickerCatalog = stickerCatalog;
        this.accountId = accountId;
        this.sessionId = sessionId;
    }
}
