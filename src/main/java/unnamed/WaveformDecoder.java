package unnamed;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Decodes an audio track's source to PCM and reduces it to a Waveform: one peak per 50 ms of
 * the track's duration, kept between 16 and 65536 buckets. Blocking; callers run it off the main
 * thread.
 */
public final class WaveformDecoder {
    private static final long TIMEOUT_US = 10_000L;

    public Waveform decode(VideoAudioTrack track) throws IOException {
        String path = track.sourcePath;
        if (path == null || path.trim().isEmpty()) {
            throw new IOException("audio source path is missing");
        }
        long durationMs = Math.max(track.durationMs, 1L);
        int bucketCount = (int) Math.min(65536L, Math.max(16L, (durationMs + 49L) / 50L));
        float[] peaks = new float[bucketCount];
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            int trackIndex = findAudioTrack(extractor);
            if (trackIndex < 0) {
                throw new NoAudioException("no audio track in " + path);
            }
            MediaFormat format = extractor.getTrackFormat(trackIndex);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                throw new IOException("audio mime is missing");
            }
            extractor.selectTrack(trackIndex);
            codec = MediaCodec.createDecoderByType(mime);
            codec.configure(format, null, null, 0);
            codec.start();
            readPeaks(extractor, codec, format, durationMs * 1000L, peaks);
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (RuntimeException ignored) {
                    // stop fails when the codec never started; release below still runs.
                }
                codec.release();
            }
            extractor.release();
        }
        return new Waveform(durationMs, peaks);
    }

    /** The index of the first track whose mime type is audio, or -1. */
    public static int findAudioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    private static void readPeaks(MediaExtractor extractor, MediaCodec codec, MediaFormat inputFormat, long durationUs, float[] peaks) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int sampleRate = inputFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE) ? inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE) : 44100;
        int channels = inputFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT) ? inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT) : 1;
        int encoding = AudioFormat.ENCODING_PCM_16BIT;
        boolean inputDone = false;
        boolean outputDone = false;
        while (!outputDone) {
            if (!inputDone) {
                int inputIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                if (inputIndex >= 0) {
                    ByteBuffer input = codec.getInputBuffer(inputIndex);
                    int size = input == null ? -1 : extractor.readSampleData(input, 0);
                    if (size < 0 || extractor.getSampleTime() > durationUs) {
                        codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(inputIndex, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            int outputIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat outputFormat = codec.getOutputFormat();
                if (outputFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
                if (outputFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    channels = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
                if (outputFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                    encoding = outputFormat.getInteger(MediaFormat.KEY_PCM_ENCODING);
                }
            } else if (outputIndex >= 0) {
                ByteBuffer output = codec.getOutputBuffer(outputIndex);
                if (output != null && info.size > 0) {
                    output.position(info.offset);
                    output.limit(info.offset + info.size);
                    accumulate(output.slice().order(ByteOrder.nativeOrder()), encoding, Math.max(channels, 1), Math.max(sampleRate, 1), info.presentationTimeUs, durationUs, peaks);
                }
                codec.releaseOutputBuffer(outputIndex, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    outputDone = true;
                }
            }
        }
    }

    /** Folds one buffer of interleaved PCM into the peaks of the buckets its frames fall in. */
    private static void accumulate(ByteBuffer pcm, int encoding, int channels, int sampleRate, long startUs, long durationUs, float[] peaks) {
        boolean isFloat = encoding == AudioFormat.ENCODING_PCM_FLOAT;
        int bytesPerSample = isFloat ? 4 : 2;
        int frameCount = pcm.remaining() / (bytesPerSample * channels);
        for (int frame = 0; frame < frameCount; frame++) {
            float peak = 0f;
            for (int channel = 0; channel < channels; channel++) {
                float value = isFloat ? Math.abs(pcm.getFloat()) : Math.abs(pcm.getShort() / 32768f);
                if (value > peak) {
                    peak = value;
                }
            }
            long timeUs = startUs + frame * 1_000_000L / sampleRate;
            if (timeUs < 0 || timeUs >= durationUs) {
                continue;
            }
            int bucket = (int) (timeUs * peaks.length / durationUs);
            if (peak > peaks[bucket]) {
                peaks[bucket] = Math.min(peak, 1f);
            }
        }
    }
}
