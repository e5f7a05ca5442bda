package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The first pass of a video editor thumbnail extraction (ThumbnailCoroutine): opens the video once
 * and takes the exact frame at each wanted time, in time order; each frame is scaled, encoded and
 * handed to the chunk callback. Frames it cannot get are left for the later passes; a raised
 * cancellation check (isCancelled) ends it with a CancellationException.
 */
public final class SinglePassDecodeTask extends cm5 implements Function2<Object, Object, Object> {
    public final ThumbnailRequest request;
    public final Object extractor;
    public final List<?> frames;
    public final Producer isCancelled;
    public final BiCallback chunkCallback;

    @SuppressWarnings("unchecked")
    public SinglePassDecodeTask(ThumbnailRequest request, Object extractor, List<?> frames, Producer isCancelled,
            BiCallback chunkCallback, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.extractor = extractor;
        this.frames = frames;
        this.isCancelled = isCancelled;
        this.chunkCallback = chunkCallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return ((SinglePassDecodeTask) o((Continuation<Object>) completion, scope)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        return new SinglePassDecodeTask(this.request, this.extractor, this.frames, this.isCancelled, this.chunkCallback,
                completion);
    }

    @Override
    public Object q(Object result) {
        ResultChecks.throwOnFailure(result);
        List<Integer> order = new ArrayList<>();
        for (Object frame : this.frames) {
            order.add(((Number) frame).intValue());
        }
        long[] timesUs = this.request.timesUs;
        Collections.sort(order, (a, b) -> Long.compare(timesUs[a], timesUs[b]));
        MediaMetadataRetriever retriever = open(this.request);
        try {
            for (int index : order) {
                MediaUtils3.throwIfCancelled(this.isCancelled);
                Bitmap frame;
                try {
                    frame = retriever.getFrameAtTime(timesUs[index], MediaMetadataRetriever.OPTION_CLOSEST);
                } catch (RuntimeException e) {
                    frame = null;
                }
                if (frame != null) {
                    deliver(this.request, index, frame, this.chunkCallback);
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

    /** A retriever on the request's video (a file path, or a content or file URI through its context). */
    static MediaMetadataRetriever open(ThumbnailRequest request) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String path = request.videoPath;
        try {
            if (path.startsWith("content://") || path.startsWith("file://")) {
                retriever.setDataSource(request.context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
        } catch (RuntimeException e) {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to release.
            }
            throw e;
        }
        return retriever;
    }

    /** Scales frame into the request's box, encodes it in the request's format and hands it on as (listOf(index), bytes). */
    static void deliver(ThumbnailRequest request, int index, Bitmap frame, BiCallback chunkCallback) {
        Bitmap scaled = MediaUtils3.scaleBitmap(frame, request.width, request.height, request.scaleType);
        byte[] bytes;
        try {
            bytes = MediaUtils3.encodeBitmap(scaled, request.format, request.quality);
        } finally {
            if (scaled != frame) {
                frame.recycle();
            }
            scaled.recycle();
        }
        chunkCallback.invoke(Collections.singletonList(index), bytes);
    }
}
