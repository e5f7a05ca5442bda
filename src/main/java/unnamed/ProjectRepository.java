package unnamed;

/** The video editor's project repository (loads projects by path). */
public final class ProjectRepository {
}
