package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Resolves the media of the video editor's project through the project repository. */
public final class ProjectMediaResolver {
    public final Context context;
    public final ProjectRepository repository;

    public ProjectMediaResolver(Context context, ProjectRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** Whether the clip's source is resolved: its fingerprint and its revision are known. */
    public static boolean isResolved(ClipItem clip) {
        return known(clip.sourceFingerprint) && known(clip.sourceRevision);
    }

    private static boolean known(String value) {
        return value != null && !StringUtils.isBlank(value);
    }

    /**
     * Reads the source files at paths through the repository (blocking: callers run it on the IO
     * dispatcher), by path; a file that is gone or can't be read as a video is left out.
     */
    public final Map<String, ClipItem> readSources(List<String> paths) {
        Map<String, ClipItem> sources = new LinkedHashMap<>();
        for (String path : paths) {
            try {
                sources.put(path, repository.inspect(path));
            } catch (RuntimeException e) {
                // The clip keeps what it has; the export's source check reports a source that is gone.
            }
        }
        return sources;
    }

    /** The clip with the fingerprint and the revision it lacks taken from its source as read (what it has is kept). */
    public static ClipItem fill(ClipItem clip, ClipItem source) {
        return ClipItem.copy(clip, known(clip.sourceFingerprint) ? clip.sourceFingerprint : source.sourceFingerprint,
                known(clip.sourceRevision) ? clip.sourceRevision : source.sourceRevision, 0L, 0L, 0L, null, null, 0.0f, null, false, 0.0f, 0L, 0L, null,
                0x7FFF9);
    }
}
