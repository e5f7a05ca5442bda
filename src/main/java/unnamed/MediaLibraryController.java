package unnamed;

/**
 * The video editor's media library controller: the project loaders (all and one), the music
 * import, the state and document suppliers, the media mutation and the message sink.
 */
public final class MediaLibraryController {
    public final Object loadProjects;
    public final Object loadProject;
    public final Object importMusic;
    public final Object stateSupplier;
    public final Object documentSupplier;
    public final Object applyMediaMutation;
    public final Object showMessage;

    public MediaLibraryController(Object loadProjects, Object loadProject, Object importMusic, Object stateSupplier,
            Object documentSupplier, Object applyMediaMutation, Object showMessage) {
        this.loadProjects = loadProjects;
        this.loadProject = loadProject;
        this.importMusic = importMusic;
        this.stateSupplier = stateSupplier;
        this.documentSupplier = documentSupplier;
        this.applyMediaMutation = applyMediaMutation;
        this.showMessage = showMessage;
    }
}
