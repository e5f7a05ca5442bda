package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helpers on video editor documents. */
public final class VideoUtils {
    private VideoUtils() {
    }

    /**
     * The document a trim drag runs on: every clip opened to its whole source (0 to its source
     * duration), the rest as it is, so that the drag can reach frames outside the kept ranges.
     */
    public static VideoEditDocument createTrimSource(VideoEditDocument document) {
        List<Object> clips = new ArrayList<>();
        for (Object item : document.clips) {
            ClipItem clip = (ClipItem) item;
            long end = clip.sourceDurationMs > 0L ? clip.sourceDurationMs : clip.endMs;
            clips.add(ClipItem.copy(clip, null, null, 0L, end, 0L, null, null, 0.0f, null, false, 0.0f, 0L, 0L, null, 0x7FF9F));
        }
        return VideoEditDocument.copy$default(document, clips, null, null, 0L, null, null, null, null, null, 0x1FE);
    }
}
