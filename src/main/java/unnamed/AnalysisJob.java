package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One colour preview of a colour edit (MediaUtils3.loadWithCache runs it through FrameJobRunner):
 * the frame of the snapshot's clip at its source position, 160 px wide, read on the IO dispatcher
 * and shown under the preset (ORIGINAL, the only preset, shows the frame as it is). The result is
 * the Bitmap; a frame that can't be read fails.
 */
public final class AnalysisJob extends SuspendLambda implements Function1<Object, Object> {
    public final ColorEditSnapshot snapshot;
    public final ColorPreset preset;
    /** The colour panel's frame reader (an AudioMediaLoader). */
    public final Object engine;
    public int label;

    public AnalysisJob(ColorEditSnapshot snapshot, ColorPreset preset, Object engine, Continuation completion) {
        super(1, completion);
        this.snapshot = snapshot;
        this.preset = preset;
        this.engine = engine;
    }

    @Override
    public Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new AnalysisJob(snapshot, preset, engine, (Continuation) completion);
    }

    @Override
    public Object invoke(Object completion) {
        return ((AnalysisJob) (Object) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                Function2<Object, Object, Object> read = (scope, continuation) -> readFrame();
                return BuildersKt.withContext(Dispatchers.getIO(), (Function2) read, this);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Bitmap readFrame() {
        ClipItem clip = snapshot.clip;
        int width = 160;
        // The height keeps the clip's shape; an unknown size gives a 16:9 frame.
        int height = clip.width > 0 && clip.height > 0 ? (int) Math.max(1L, clip.height * 160L / clip.width) : 90;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(clip.sourcePath);
            Bitmap frame = retriever.getScaledFrameAtTime(snapshot.sourcePositionMs * 1000L,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height);
            if (frame == null) {
                throw new IllegalStateException("No frame at " + snapshot.sourcePositionMs + " ms of " + clip.sourcePath);
            }
            return frame;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to free.
            }
        }
    }
}
