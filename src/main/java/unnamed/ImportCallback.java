package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The end of an audio import (EditorViewModel2.importMaterial's onComplete, called as h(document,
 * imported, continuation)): reads the imported file (imported: its path, or a list whose first
 * entry is it) as an audio track on the IO dispatcher and puts it into the document as the track
 * trackId: in place of the track with that id through ReplaceAudioSegmentAction, or added at 0 as music.
 */
public final class ImportCallback extends SuspendLambda implements u62 {
    public final String trackId;
    public final EditorViewModel2 viewModel;
    /** The imported file's path, set when invoked. */
    public String sourcePath;
    public int label;

    public ImportCallback(String trackId, EditorViewModel2 viewModel, Continuation completion) {
        super(3, completion);
        this.trackId = trackId;
        this.viewModel = viewModel;
    }

    @Override
    public Object h(Object document, Object imported, Object completion) {
        ImportCallback task = new ImportCallback(trackId, viewModel, (Continuation) completion);
        task.sourcePath = (String) (imported instanceof List ? ((List) imported).get(0) : imported);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                if (findTrack() != null) {
                    VideoEditorState state = (VideoEditorState) viewModel.editorSession.stateFlow.getValue();
                    label = 2;
                    result = new ReplaceAudioSegmentAction(new CapabilityScopeState(new StorageRepository(viewModel)),
                            Collections.singletonList(sourcePath), trackId).invoke(state, state.document, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return replaced((DocumentEdit) result);
                }
                label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        new AudioTrackImportTask(sourcePath, viewModel, null, 0L, trackId, ClipType.MUSIC, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return replaced((DocumentEdit) result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        VideoAudioTrack track = (VideoAudioTrack) result;
        viewModel.editorSession.editDocument(null, new ActionHandler() {
            @Override
            public Object handle(Object value) {
                return withTrack((VideoEditDocument) value, track);
            }
        });
        return Unit.INSTANCE;
    }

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
            for (VideoAudioTrack track : (Iterable<VideoAudioTrack>) document.audioTracks) {
                if (track.trackId.equals(trackId)) {
                    return track;
                }
            }
        }
        return null;
    }

    private static VideoEditDocument withTrack(VideoEditDocument document, VideoAudioTrack track) {
        ArrayList tracks = new ArrayList((List) document.audioTracks);
        tracks.add(track);
        // 479 keeps every field except the audio track list.
        return VideoEditDocument.copy$default(document, null, null, null, 0L, null, tracks, null, null, null, 479);
    }
}
