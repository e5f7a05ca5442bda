package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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

    /**
     * Adds the clips of the imported video files (paths) after the selected clip of document, the
     * document the import started from, the first of them selected; applyMediaMutation refuses the
     * result when the document changed meanwhile (a suspend function that does not suspend).
     */
    public final Object addVideos(VideoEditDocument document, List paths, Object continuation) {
        List clips = (List) ((Function2) loadProjects).invoke(paths, continuation);
        ArrayList all = new ArrayList(document.clips);
        all.addAll(all.indexOf(document.getClip(document.selectedClipId)) + 1, clips);
        ClipItem first = (ClipItem) clips.get(0);
        // 508 takes the clip list and the selection and keeps the rest.
        VideoEditDocument added = VideoEditDocument.copy$default(document, all, first.id, null, 0L, null, null, null, null, null, 508);
        ((Function2) applyMediaMutation).invoke(new VideoEditorMediaMutation(document, added, added.toTimelinePosition(first.startMs, first.id), "", true),
                (Action) () -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
