/*
 * A three-argument suspend lambda. h makes a fresh instance for each call, records the imported
 * path on it, and runs its state machine. invokeSuspend branches on whether the session's current
 * document has a track with trackId: the replace path goes through ReplaceAudioSegmentAction and
 * then replaced, while the other path adds music through MediaLibraryEditsKt.perform. label
 * records which suspending call was in flight, so that a resume lands in the matching case.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The end of an audio import (EditorViewModel2.importMaterial's onComplete, called as h(document,
 * imported, continuation)): puts the imported file (imported: its path, or a list whose first
 * entry is it) into the document in place of the track trackId through ReplaceAudioSegmentAction,
 * or, when no track has that id, adds it as music at the playhead through FilterFunction kind 0.
 */
public final class ImportCallback extends SuspendLambda implements u62 {
    public final String trackId;
    public final EditorViewModel2 viewModel;
    /** The imported file's path, set when invoked. */
    public String sourcePath;
    /**
     * 0 before the first step, 1 while the music add is suspended, 2 while the replacement is
     * suspended; any other value throws on resume.
     */
    public int label;

    public ImportCallback(String trackId, EditorViewModel2 viewModel, Continuation completion) {
        super(3, completion);
        this.trackId = trackId;
        this.viewModel = viewModel;
    }

    @Override
    public Object h(Object document, Object imported, Object completion) {
        // A new instance per call keeps each import's path and label apart from this template
        // instance and from other calls.
        ImportCallback task = new ImportCallback(trackId, viewModel, (Continuation) completion);
        // A list hands over only its first entry; any other value is cast to String, so a value
        // that is neither a list nor a String throws ClassCastException.
        task.sourcePath = (String) (imported instanceof List ? ((List) imported).get(0) : imported);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // The track is looked up in the state's document at this moment; a null document
                // counts as no matching track.
                if (findTrack() != null) {
                    VideoEditorState state = (VideoEditorState) viewModel.editorSession.stateFlow.getValue();
                    // label is set before the call, so a resume after suspension enters case 2 and
                    // finishes through replaced.
                    label = 2;
                    result = new ReplaceAudioSegmentAction(new CapabilityScopeState(new StorageRepository(viewModel)),
                            Collections.singletonList(sourcePath), trackId).invoke(state, state.document, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return replaced((DocumentEdit) result);
                }
                // Set before perform so a resumed call lands in case 1, which only checks the
                // result.
                label = 1;
                MediaLibraryController library = viewModel.editorSession.mediaLibraryController;
                result = MediaLibraryEditsKt.perform(library, () -> Unit.INSTANCE,
                        new FilterFunction(library, Collections.singletonList(sourcePath), null, (byte) 0), this);
                if (result == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return replaced((DocumentEdit) result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * A null edit changes nothing; otherwise the document is first replaced with edit.after, and
     * then edit.message goes to showError.
     */
    private Object replaced(DocumentEdit edit) {
        if (edit != null) {
            viewModel.editorSession.editDocument(null, new ActionHandler() {
                @Override
                public Object handle(Object value) {
                    return edit.after;
                }
            });
            viewModel.editorSession.showError(edit.message);
        }
        return Unit.INSTANCE;
    }

    private VideoAudioTrack findTrack() {
        VideoEditDocument document = ((VideoEditorState) viewModel.editorSession.stateFlow.getValue()).document;
        if (document != null) {
            // Returns the first track whose id matches; later duplicates are never looked at.
            for (VideoAudioTrack track : (Iterable<VideoAudioTrack>) document.audioTracks) {
                if (track.trackId.equals(trackId)) {
                    return track;
                }
            }
        }
        return null;
    }
}
