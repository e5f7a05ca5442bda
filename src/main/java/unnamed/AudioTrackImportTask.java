package unnamed;

import android.media.MediaMetadataRetriever;
import java.io.File;
import kotlin.jvm.functions.Function2;

/**
 * The import of one audio file as an editor audio track, run on the IO dispatcher: reads the file's
 * duration and returns a track that plays the whole file from startMs on the timeline, at full
 * volume, with no fades and no loop. The fingerprint and revision are left blank (not yet known).
 */
public final class AudioTrackImportTask implements Function2<Object, Object, Object> {
    public final String sourcePath;
    public final Object owner;
    public final Object extra;
    /** The timeline position the track starts at, in ms. */
    public final long startMs;
    public final String trackId;
    public final ClipType kind;

    public AudioTrackImportTask(String sourcePath, Object owner, Object extra, long startMs, String trackId,
            ClipType kind, Object continuation) {
        this.sourcePath = sourcePath;
        this.owner = owner;
        this.extra = extra;
        this.startMs = startMs;
        this.trackId = trackId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        File file = new File(sourcePath);
        if (!file.isFile()) {
            throw AudioTrackImportTask.<RuntimeException>rethrow(new RecordingException(ErrorType.SOURCE_MISSING, null));
        }
        long durationMs;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(sourcePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            throw AudioTrackImportTask.<RuntimeException>rethrow(new RecordingException(ErrorType.SOURCE_INVALID, e));
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to free.
            }
        }
        if (durationMs <= 0L) {
            throw AudioTrackImportTask.<RuntimeException>rethrow(new RecordingException(ErrorType.SOURCE_INVALID, null));
        }
        long start = Math.max(0L, startMs);
        return new VideoAudioTrack(trackId, kind, sourcePath, "", durationMs, start, start + durationMs, "",
                0L, durationMs, 1.0f, 0L, 0L, false);
    }

    /** Throws the checked RecordingException as it is, as Kotlin callers expect it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
