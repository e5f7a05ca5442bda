package unnamed;

import android.content.Context;

/** Resolves the media of the video editor's project through the project repository. */
public final class ProjectMediaResolver {
    public final Context context;
    public final ProjectRepository repository;

    public ProjectMediaResolver(Context context, ProjectRepository repository) {
        this.context = context;
        this.repository = repository;
    }
}
