package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

/**
 * The video editor's project repository: reads video files into clips (source duration, frame
 * size as shown, whether there is audio, and a fingerprint and revision of the file), each clip
 * playing its whole source with default settings.
 */
public final class ProjectRepository implements VideoMediaImporter {
    /** The clips of the video files at paths, in order (a suspend function that does not suspend). */
    public final Object projects(List paths, Continuation continuation) {
        return probe(paths);
    }

    /** The clips of the video files at paths, in order. */
    public final List<ClipItem> probe(List paths) {
        List<ClipItem> clips = new ArrayList<>();
        for (Object path : paths) {
            clips.add(read((String) path));
        }
        return clips;
    }

    /** The clip of the video file at path (a suspend function that does not suspend). */
    public final Object project(String path, Continuation continuation) {
        return read(path);
    }

    /** The clip of the video file at path (the soundtrack channel's probe of its source). */
    public final ClipItem inspect(String path) {
        return read(path);
    }

    /** The clip of a written video file (the soundtrack channel's check of its output). */
    public final ClipItem readInfo(File file) {
        return read(file.getPath());
    }

    /**
     * The clip as its source file is now (for the source check): the clip with the fingerprint and
     * revision read from its file again; a file that is gone or unreadable fails.
     */
    @Override
    public ClipItem readClip(ClipItem clip) {
        ClipItem current = read(clip.sourcePath);
        return ClipItem.copy(clip, current.sourceFingerprint, current.sourceRevision, 0L, 0L, 0L, null, null, 0.0f, null, false, 0.0f,
                0L, 0L, null, 0x7FFF9);
    }

    /** Reads one video file; a file that can't be read as a video fails with IllegalArgumentException. */
    public static ClipItem read(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            throw new IllegalArgumentException("Video file not found: " + path);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long durationMs;
        int width;
        int height;
        try {
            retriever.setDataSource(path);
            durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            long rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // A clip is sized as it is shown: a quarter turn swaps the stored width and height.
            if (rotation % 180L != 0L) {
                int stored = width;
                width = height;
                height = stored;
            }
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Not a readable video: " + path, e);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        if (durationMs <= 0L || width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Not a readable video: " + path);
        }
        String revision = String.valueOf(file.lastModified());
        String fingerprint = fingerprint(file);
        return new ClipItem(path, fingerprint, revision, durationMs, ClipMediaItems.hasAudio(path), 0L, durationMs, 0L,
                UUID.randomUUID().toString(), width, height, new VideoClipTransform(), 1.0f, PitchPolicy.MAINTAIN, true,
                1.0f, 0L, 0L, new VideoColorSettings(null, 0x3ff));
    }

    /** The file's source fingerprint (FileFingerprintTask: v1, its length, its time of change and a digest of its ends). */
    public static String fingerprint(File file) {
        try {
            return (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    new FileFingerprintTask(file, null));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static long parse(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
