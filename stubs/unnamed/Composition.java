package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Media3 transformer's Transformer (media3-transformer isn't on the class path), under
 * the name and members that the soundtrack channel and the video renderer use: queryProgress is
 * getProgress(ProgressHolder); start exports a composition to a file as plain file work (SampleCopy: the
 * items' clipped samples copied as they are, no effects), telling its listeners (WriteCallback) on the
 * thread that made it. The video editor's export (MediaUtils3.export) copies its clips' ranges the same
 * way. What needs decoding and re-encoding is left out of both: speed, rotation, crop, colour, overlays
 * (text and stickers) and mixing in music.
 */
public final class Composition {
    /** Transformer's progress states: 0 not started, 1 waiting for availability, 2 available, 3 unavailable. */
    public int progressState;
    /** The export's progress, 0 to 100, meaningful in state 2. */
    public int progress;

    /** The Transformer.Listeners (WriteCallback) told of the export's end. */
    public final List listeners = new ArrayList();
    /** The builder's settings: its context, video MIME type, encoder factory and codec option. */
    public Context context;
    public String videoMimeType;
    public Object encoderFactory;
    public Object codecOption;
    private final Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    private final AtomicBoolean cancelled = new AtomicBoolean();

    /** Fills the holder with the progress when it is available, and gives the state. */
    public int queryProgress(Size2 holder) {
        if (progressState == 2) {
            holder.progress = progress;
        }
        return progressState;
    }

    /** Transformer's verifyApplicationThread: it is used on the thread that made it. */
    public void checkThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread.");
        }
    }

    /**
     * Exports composition (its sequences of ProjectConfigGroup items) to path on a thread of its own: each video item's
     * clipped range in turn, with its audio unless every item leaves audio out.
     */
    public void start(androidx.media3.transformer.Composition composition, String path) {
        checkThread();
        List<RequestWrapper> items = new ArrayList<>();
        for (Object sequence : composition.sequences) {
            for (Object item : ((ProjectConfigGroup) sequence).items) {
                if (!((RequestWrapper) item).removeVideo) {
                    items.add((RequestWrapper) item);
                }
            }
        }
        String[] paths = new String[items.size()];
        long[] starts = new long[items.size()];
        Long[] ends = new Long[items.size()];
        boolean withAudio = false;
        for (int i = 0; i < paths.length; i++) {
            RequestWrapper item = items.get(i);
            Uri uri = item.mediaItem.localConfiguration.uri;
            paths[i] = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            MediaTimeRange clipping = item.mediaItem.clippingConfiguration;
            starts[i] = clipping.rawStartMs;
            ends[i] = clipping.rawEndMs == Long.MIN_VALUE ? null : clipping.rawEndMs;
            withAudio |= !item.removeAudio;
        }
        boolean audio = withAudio;
        Handler handler = new Handler(looper);
        cancelled.set(false);
        progress = 0;
        progressState = 2;
        new Thread(() -> {
            try {
                SampleCopy.copy(context, paths, starts, ends, new File(path), audio, false,
                        (kotlin.jvm.functions.Function1<Object, Object>) share -> {
                            progress = (int) (((Number) share).doubleValue() * 100);
                            return null;
                        }, cancelled);
                handler.post(() -> {
                    if (!cancelled.get()) {
                        progressState = 0;
                        for (Object listener : new ArrayList<>(listeners)) {
                            ((WriteCallback) listener).onWriteSuccess(composition, new MediaInfo());
                        }
                    }
                });
            } catch (Exception e) {
                handler.post(() -> {
                    progressState = 0;
                    for (Object listener : new ArrayList<>(listeners)) {
                        ((WriteCallback) listener).onWriteError(composition, new MediaInfo(),
                                new RendererException(String.valueOf(e.getMessage()), e, 2000));
                    }
                });
            }
        }).start();
    }

    /** Stops an export under way; its listeners hear nothing more. */
    public void cancel() {
        cancelled.set(true);
        progressState = 0;
    }
}
