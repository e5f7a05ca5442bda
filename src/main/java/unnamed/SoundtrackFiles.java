package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The soundtrack channel's export steps (ComposeSoundtrackAction): the document of a video with one
 * music track, the export itself (the video track copied as it is and the music's audio track muxed
 * beside it, cut to the video's length, with MediaExtractor and MediaMuxer), the check of the
 * written file and the removal of the export's own file.
 */
public final class SoundtrackFiles {
    private static final int DEFAULT_BUFFER_SIZE = 1 << 20;

    private SoundtrackFiles() {
    }

    /**
     * The document to export: the source clip with the original audio at originalVolume, and the
     * music played from startMs for segmentMs (cut to the music's end and to the video's length)
     * from the start of the timeline, at volume.
     */
    public static VideoEditDocument buildDocument(ClipItem source, VideoAudioTrack music, long startMs, long segmentMs,
            float originalVolume, float volume) {
        // only originalVolume (bit 0x8000) is taken from the arguments
        ClipItem clip = ClipItem.copy(source, null, null, 0L, 0L, 0L, null, null, 0f, null, false, originalVolume, 0L, 0L,
                null, 0x7ffff & ~0x8000);
        long trimStart = Math.max(0L, Math.min(startMs, music.durationMs));
        long trimEnd = Math.min(music.durationMs, trimStart + Math.max(0L, segmentMs));
        long length = Math.min(trimEnd - trimStart, clip.getDurationMs());
        VideoAudioTrack track = new VideoAudioTrack(music.trackId, music.kind, music.sourcePath, music.fingerprint,
                music.durationMs, 0L, length, music.sourceRevision, trimStart, trimStart + length, volume, 0L, 0L, false);
        return new VideoEditDocument(Collections.singletonList(clip), clip.id, clip.id, clip.coverMs,
                new CanvasSettings(31), Collections.singletonList(track), Collections.emptyList(), null, null);
    }

    /**
     * Writes the document's first clip with its first music track into a new file under the cache
     * folder and gives the result (its path and duration). The video samples are copied as they are,
     * so settings (resolution, frame rate, codecs) are those of the source; the original audio is
     * left out, as it can't be mixed with the music without decoding. progress gets the share of the
     * video written (0 to 100, state 2). Stops with CancellationException when scope is cancelled.
     */
    @SuppressLint("WrongConstant")
    public static VideoExportResult export(Context context, ProjectRepository inspector, VideoEditDocument document,
            ExportSettings settings, Composition progress, CoroutineScope scope) throws IOException {
        ClipItem clip = (ClipItem) document.clips.get(0);
        VideoAudioTrack music = document.audioTracks.isEmpty() ? null : (VideoAudioTrack) document.audioTracks.get(0);
        File dir = new File(context.getCacheDir(), "soundtrack-exports");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        File output = new File(dir, UUID.randomUUID() + ".mp4");
        long clipStartUs = clip.startMs * 1000L;
        long clipEndUs = clip.endMs * 1000L;
        MediaExtractor video = new MediaExtractor();
        MediaExtractor audio = null;
        MediaMuxer muxer = null;
        boolean done = false;
        try {
            video.setDataSource(clip.sourcePath);
            int videoTrack = findTrack(video, "video/");
            if (videoTrack < 0) {
                throw new IllegalArgumentException("No video track in " + clip.sourcePath);
            }
            video.selectTrack(videoTrack);
            MediaFormat videoFormat = video.getTrackFormat(videoTrack);
            muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            if (videoFormat.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(videoFormat.getInteger(MediaFormat.KEY_ROTATION));
            }
            int videoOut = muxer.addTrack(videoFormat);
            int audioOut = -1;
            long musicStartUs = 0L;
            long musicLengthUs = 0L;
            if (music != null && music.timelineEndMs > music.timelineStartMs) {
                audio = new MediaExtractor();
                audio.setDataSource(music.sourcePath);
                int audioTrack = findTrack(audio, "audio/");
                if (audioTrack < 0) {
                    throw new IllegalArgumentException("No audio track in " + music.sourcePath);
                }
                audio.selectTrack(audioTrack);
                audioOut = muxer.addTrack(audio.getTrackFormat(audioTrack));
                musicStartUs = music.trimStartMs * 1000L;
                musicLengthUs = (music.timelineEndMs - music.timelineStartMs) * 1000L;
                audio.seekTo(musicStartUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(Math.max(DEFAULT_BUFFER_SIZE, maxInputSize(videoFormat)));
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // the video from the key frame at or before the clip's start to the clip's end
            video.seekTo(clipStartUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long firstVideoUs = -1L;
            long lastVideoUs = 0L;
            progress.progressState = 2;
            progress.progress = 0;
            while (true) {
                JobKt.ensureActive(scope.getCoroutineContext());
                int size = video.readSampleData(buffer, 0);
                long time = video.getSampleTime();
                if (size < 0 || time > clipEndUs) {
                    break;
                }
                if (firstVideoUs < 0L) {
                    firstVideoUs = time;
                }
                info.set(0, size, time - firstVideoUs, (video.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                muxer.writeSampleData(videoOut, buffer, info);
                lastVideoUs = time - firstVideoUs;
                if (clipEndUs > clipStartUs) {
                    progress.progress = (int) Math.max(0L,
                            Math.min(99L, 100L * (time - clipStartUs) / (clipEndUs - clipStartUs)));
                }
                video.advance();
            }
            if (audio != null) {
                // the music's samples from its trim start, for the music's length and no longer than the video
                long endUs = Math.min(musicLengthUs, lastVideoUs);
                long firstAudioUs = -1L;
                while (true) {
                    JobKt.ensureActive(scope.getCoroutineContext());
                    int size = audio.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    long time = audio.getSampleTime();
                    if (firstAudioUs < 0L) {
                        firstAudioUs = time;
                    }
                    long outTime = time - firstAudioUs;
                    if (outTime > endUs) {
                        break;
                    }
                    info.set(0, size, outTime, MediaCodec.BUFFER_FLAG_KEY_FRAME);
                    muxer.writeSampleData(audioOut, buffer, info);
                    audio.advance();
                }
            }
            muxer.stop();
            progress.progress = 100;
            done = true;
        } finally {
            video.release();
            if (audio != null) {
                audio.release();
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // a muxer that failed to stop can fail to release too
                }
            }
            if (!done) {
                output.delete();
            }
        }
        long durationMs = inspector.readInfo(output).getDurationMs();
        return new VideoExportResult(output.getPath(), "", durationMs, 0L, "", OptimizationOutcome.NONE, null);
    }

    /** Fails unless the written output has the source's frame size. */
    public static void verifyOutput(ClipItem source, ClipItem output) {
        if (output.width != source.width || output.height != source.height) {
            throw new IllegalStateException("配乐视频尺寸与原视频不一致");
        }
    }

    /** Deletes the export's own files (the copy at the output path stays); nothing for null. */
    public static void cleanup(VideoExportResult result) {
        if (result == null) {
            return;
        }
        new File(result.outputPath).delete();
        if (result.coverPath != null && !result.coverPath.isEmpty()) {
            new File(result.coverPath).delete();
        }
    }

    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    private static int maxInputSize(MediaFormat format) {
        return format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 0;
    }
}
