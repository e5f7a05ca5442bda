package unnamed;

import java.util.List;

/**
 * What the video editor screen is opened with (VideoEditorActivity's intent extras): the main
 * video's path, display name, MIME type, size and duration, the edit state to start from, all
 * the clip paths, the draft id and the sticker catalog.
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
    /** The account and session the drafts are kept under: the screen's extras carry neither, so both are blank (no account). */
    public final String accountId = "";
    public final String sessionId = "";

    public VideoEditorArgs(String path, String name, String mimeType, int width, int height, long durationMs,
            String initialEditState, List paths, String draftId, String stickerCatalog) {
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
    }
}
