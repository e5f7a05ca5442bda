package unnamed;

import java.util.List;

/**
 * What the video editor's project is loaded from (MediaUtils3.loadProject): the main video's path,
 * further video paths to open with it, and the saved project JSON (the draft or the initial edit
 * state; blank for a new project).
 */
public final class ProjectLoadRequest {
    public final String sourcePath;
    public final List<String> extraSources;
    public final String projectJson;

    public ProjectLoadRequest(String sourcePath, List<String> extraSources, String projectJson) {
        this.sourcePath = sourcePath;
        this.extraSources = extraSources;
        this.projectJson = projectJson;
    }
}
