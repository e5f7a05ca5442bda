// Stand-in for Media3's frame extractor (ExperimentalFrameExtractor, androidx.media3.transformer, not on
// the class path) under its renamed name; frames are decoded with the platform's MediaMetadataRetriever, on the
// editor's frame-extraction thread (EditorFrameThreadFactory).
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.SeekParameters;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Extracts single video frames of one media item as bitmaps, one request at a time, until closed. */
public final class g52 implements AutoCloseable {
    public final hh2 config;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new EditorFrameThreadFactory());
    private MediaMetadataRetriever retriever;

    public g52(hh2 config) {
        this.config = config;
    }

    /** Requests the frame at timeUs; the future gives an ExtractedFrame with the scaled bitmap. */
    public Future<ExtractedFrame> requestFrameAt(long timeUs) {
        return executor.submit(() -> extract(timeUs));
    }

    /** Media3's getFrame: the frame at positionMs (requestFrameAt in milliseconds). */
    public Future<ExtractedFrame> getFrame(long positionMs) {
        return requestFrameAt(positionMs * 1000L);
    }

    private ExtractedFrame extract(long timeUs) throws Exception {
        if (retriever == null) {
            MediaItem.LocalConfiguration local = config.mediaItem.localConfiguration;
            if (local == null) {
                throw new IllegalStateException("media item has no uri");
            }
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(config.context, local.uri);
        }
        Bitmap frame = retriever.getFrameAtTime(Math.max(0L, timeUs), seekOption(config.e));
        if (frame == null) {
            throw new IllegalStateException("no frame at " + timeUs + " us");
        }
        for (Object effect : (List<?>) config.d) {
            if (effect instanceof ib4) {
                int[] size = ((ib4) effect).outputSize(frame.getWidth(), frame.getHeight());
                if (size[0] != frame.getWidth() || size[1] != frame.getHeight()) {
                    Bitmap scaled = Bitmap.createScaledBitmap(frame, size[0], size[1], true);
                    if (scaled != frame) {
                        frame.recycle();
                    }
                    frame = scaled;
                }
            }
        }
        return new ExtractedFrame(timeUs / 1000L, frame);
    }

    private static int seekOption(SeekParameters seek) {
        boolean before = seek.toleranceBeforeUs > 0;
        boolean after = seek.toleranceAfterUs > 0;
        if (before && after) {
            return MediaMetadataRetriever.OPTION_CLOSEST_SYNC;
        }
        if (before) {
            return MediaMetadataRetriever.OPTION_PREVIOUS_SYNC;
        }
        if (after) {
            return MediaMetadataRetriever.OPTION_NEXT_SYNC;
        }
        return MediaMetadataRetriever.OPTION_CLOSEST;
    }

    /** Releases the decoder; pending requests are dropped. */
    @Override
    public void close() {
        executor.shutdownNow();
        try {
            executor.awaitTermination(5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception e) {
                // Nothing more to release.
            }
            retriever = null;
        }
    }
}
