package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A merged suspend lambda; kind 1 (the only kind written so far) is the last pass of a video editor
 * thumbnail extraction (ThumbnailCoroutine, on the IO dispatcher): each frame still missing is
 * taken with MediaUtils3.extractFrame (the nearest sync frames, then the retriever's default
 * frame), scaled, encoded and handed to the chunk callback; frames it cannot get stay missing.
 */
public final class RetrieverTask extends cm5 implements Function2<Object, Object, Object> {
    public final List<?> remaining;
    public final Object extractor;
    public final Producer isCancelled;
    public final ThumbnailRequest request;
    public final BiCallback chunkCallback;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public RetrieverTask(List<?> remaining, Object extractor, Producer isCancelled, ThumbnailRequest request,
            BiCallback chunkCallback, Continuation continuation, byte kind) {
        super(2, continuation);
        this.remaining = remaining;
        this.extractor = extractor;
        this.isCancelled = isCancelled;
        this.request = request;
        this.chunkCallback = chunkCallback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return ((RetrieverTask) o((Continuation<Object>) completion, scope)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        return new RetrieverTask(this.remaining, this.extractor, this.isCancelled, this.request, this.chunkCallback,
                completion, this.kind);
    }

    @Override
    public Object q(Object result) {
        ResultChecks.throwOnFailure(result);
        MediaMetadataRetriever retriever = SinglePassDecodeTask.open(this.request);
        try {
            for (Object element : this.remaining) {
                MediaUtils3.throwIfCancelled(this.isCancelled);
                int index = ((Number) element).intValue();
                Bitmap frame = MediaUtils3.extractFrame(retriever, this.request.timesUs[index],
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    SinglePassDecodeTask.deliver(this.request, index, frame, this.chunkCallback);
                }
            }
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // Nothing more to release.
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
