package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;

/**
 * Finishes a voiceover recording: the recorder stops and its file becomes a voiceover track placed
 * at the position the recording started from (the editor's position, which stays put while
 * recording), added to the document and selected; the document before goes onto the history and
 * the editor returns to READY. A failure returns to READY with the error's message. A result that
 * arrives after a newer start or stop (another generation) is dropped.
 */
public final class FinalizeRecordingBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The copy mask that takes phase, document, message and history from the arguments. */
    private static final int ADD_MASK = 33552316;
    /** The copy mask that takes phase and message from the arguments. */
    private static final int FAIL_MASK = 33554366;

    public final RecordingSession session;
    public final long generation;
    public final VideoEditorState editorState;
    public final VideoEditDocument document;
    private int label;

    public FinalizeRecordingBlock(RecordingSession session, long generation, VideoEditorState editorState, VideoEditDocument document,
            Continuation completion) {
        super(2, completion);
        this.session = session;
        this.generation = generation;
        this.editorState = editorState;
        this.document = document;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FinalizeRecordingBlock(session, generation, editorState, document, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FinalizeRecordingBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                try {
                    result = ((VoiceoverRecorder) session.source).stopRecording(session, editorState.positionMs, document.getTotalDurationMs(), this);
                } catch (Exception e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the recorder stopped without suspending
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (session.generation != generation) {
            return Unit.INSTANCE;
        }
        session.job = null;
        ChannelSender sink = (ChannelSender) session.stateSink;
        VideoEditorState current = (VideoEditorState) ((Predicate2) session.stateHolder).get();
        VideoAudioTrack track;
        try {
            kotlin.ResultKt.throwOnFailure(result);
            track = (VideoAudioTrack) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            sink.send(VideoEditorState.copy(current, EditPhase.READY, null, 0L, false, null, null, ErrorMessages.describe(e).message, null,
                    false, false, null, null, null, false, null, null, null, null, null, null, false, null, false, null, false, FAIL_MASK));
            return Unit.INSTANCE;
        }
        List<Object> tracks = new ArrayList<>(document.audioTracks);
        tracks.add(track);
        VideoEditDocument next = VideoEditDocument.copy$default(document, null, null, null, 0L, null, tracks, null, null, track.trackId, 0xDF);
        ((ChannelSender) session.audioReader).send(VideoEditorState.copy(current, EditPhase.READY, next, 0L, false, null, null, "配音已添加",
                null, false, false, null, current.history.push(document), null, false, null, null, null, null, null, null, false, null, false,
                null, false, ADD_MASK));
        return Unit.INSTANCE;
    }
}
