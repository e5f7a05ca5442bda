package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The renderer's plain file work (no decoder or encoder here): the samples of ranges of media files written one after
 * another into an MP4 as they are, each range's times moved to follow the one before.
 */
public final class SampleCopy {
    private SampleCopy() {
    }

    /**
     * Copies [starts[i], ends[i]) µs of paths[i] (an end of null or below 0 means the file's end) into out: the video
     * track, and the audio track when withAudio. reversed writes each range's video samples last to first. progress,
     * if given, hears the share done (0..1) after each range; cancelled stops the copy. Gives the output's duration (µs).
     */
    public static long copy(Context context, String[] paths, long[] starts, Long[] ends, File out, boolean withAudio,
            boolean reversed, kotlin.jvm.functions.Function1 progress, AtomicBoolean cancelled) throws IOException {
        MediaMuxer muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int videoOut = -1;
        int audioOut = -1;
        boolean started = false;
        long offsetUs = 0;
        try {
            for (int i = 0; i < paths.length && (cancelled == null || !cancelled.get()); i++) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    MathUtil.setDataSource(extractor, context, paths[i]);
                    int video = track(extractor, "video/");
                    int audio = withAudio && !reversed ? track(extractor, "audio/") : -1;
                    if (!started) {
                        videoOut = video >= 0 ? muxer.addTrack(extractor.getTrackFormat(video)) : -1;
                        audioOut = audio >= 0 ? muxer.addTrack(extractor.getTrackFormat(audio)) : -1;
                        muxer.start();
                        started = true;
                    }
                    long end = ends[i] != null && ends[i] >= 0 ? ends[i] : Long.MAX_VALUE;
                    long last = offsetUs;
                    if (video >= 0 && videoOut >= 0) {
                        last = Math.max(last, write(extractor, video, muxer, videoOut, starts[i], end, offsetUs, reversed));
                    }
                    if (audio >= 0 && audioOut >= 0) {
                        last = Math.max(last, write(extractor, audio, muxer, audioOut, starts[i], end, offsetUs, false));
                    }
                    offsetUs = last;
                } finally {
                    extractor.release();
                }
                if (progress != null) {
                    progress.invoke((i + 1) / (double) paths.length);
                }
            }
        } finally {
            if (started) {
                muxer.stop();
            }
            muxer.release();
        }
        return offsetUs;
    }

    /**
     * Writes track's samples in [startUs, endUs) after offsetUs; gives the time just after the last one. Forward samples
     * go to the muxer as they are read; only reversed ones are held until the range's end is known.
     */
    private static long write(MediaExtractor extractor, int track, MediaMuxer muxer, int outTrack, long startUs, long endUs,
            long offsetUs, boolean reversed) {
        extractor.selectTrack(track);
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        List<byte[]> samples = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        long lastUs = -1; // the last kept sample's time in the range, -1 while none is kept
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            long time = extractor.getSampleTime();
            if (size < 0 || time >= endUs) {
                break;
            }
            if (time >= startUs || size > 0 && lastUs < 0) {
                lastUs = Math.max(0, time - startUs);
                if (reversed) {
                    byte[] bytes = new byte[size];
                    buffer.position(0);
                    buffer.get(bytes, 0, size);
                    samples.add(bytes);
                    times.add(lastUs);
                } else {
                    info.set(0, size, offsetUs + lastUs, extractor.getSampleFlags());
                    muxer.writeSampleData(outTrack, buffer, info);
                }
            }
            buffer.clear();
            if (!extractor.advance()) {
                break;
            }
        }
        extractor.unselectTrack(track);
        long spanUs = lastUs + 1;
        for (int k = samples.size() - 1; k >= 0; k--) {
            byte[] bytes = samples.get(k);
            info.set(0, bytes.length, offsetUs + spanUs - 1 - times.get(k), MediaCodec.BUFFER_FLAG_KEY_FRAME);
            muxer.writeSampleData(outTrack, ByteBuffer.wrap(bytes), info);
        }
        return offsetUs + spanUs;
    }

    private static int track(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }
}
