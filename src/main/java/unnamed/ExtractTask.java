/*
 * run decodes on the thread that runs it, and the inner Peaks sink turns the PCM it receives into
 * per-bucket maxima. Peaks buffers them and posts a copy to reporter once CHUNK or more are
 * waiting after a buffer. All results reach handler by post, in order: chunks first, then
 * onComplete, onCancel or onError. The cancelled flag is read after decoding and again on failure,
 * so a cancel takes precedence over both a normal finish and an error.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Streams the high-resolution waveform of request's audio on a background thread: the decoded
 * samples are folded into request.samplesPerSecond peaks (0..1) per second, per channel (the right
 * channel only when stereo), and sent in chunks (AudioMediaLoader.highResPeaksToMap) to reporter on
 * handler's thread; the last chunk is marked complete and then onComplete gets the request id.
 * A failure goes to onError; a raised cancel flag stops it and onCancel gets the request id.
 */
public final class ExtractTask implements Runnable {
    /** Peaks gathered before a chunk is sent. */
    private static final int CHUNK = 2048;

    public final AudioMediaLoader owner;
    public final RecorderRequest2 request;
    public final Handler handler;
    public final AtomicBoolean cancelled;
    public final boolean stereo;
    public final ProgressReporter reporter;
    public final ActionHandler onComplete;
    public final ActionHandler onError;
    public final ActionHandler onCancel;

    public ExtractTask(AudioMediaLoader owner, RecorderRequest2 request, Handler handler, AtomicBoolean cancelled, boolean stereo,
            ProgressReporter reporter, ActionHandler onComplete, ActionHandler onError, ActionHandler onCancel) {
        this.owner = owner;
        this.request = request;
        this.handler = handler;
        this.cancelled = cancelled;
        this.stereo = stereo;
        this.reporter = reporter;
        this.onComplete = onComplete;
        this.onError = onError;
        this.onCancel = onCancel;
    }

    @Override
    public void run() {
        Peaks peaks = new Peaks();
        try {
            // The length is worked out before decoding so that every chunk, the first included,
            // carries it.
            peaks.totalDurationMs = durationMs();
            // The cancel flag is passed to the decoder too; Peaks receives the format and the
            // samples through its callbacks.
            WavRecordTask.decodePcm(this.owner.getContext(), this.request.path, this.request.startUs, this.request.endUs,
                    this.cancelled, peaks);
            // A cancel seen after decoding suppresses the final chunk and onComplete; chunks
            // already posted still reach reporter.
            if (this.cancelled.get()) {
                this.handler.post(() -> this.onCancel.handle(this.request.id));
                return;
            }
            // The last, partly filled bucket still becomes a peak.
            peaks.flushBucket();
            // The final chunk goes out with progress 1.0 and complete set, even when it holds no
            // peaks.
            peaks.send(1.0, true);
            // This is posted after the final chunk on the same handler, so reporter gets the
            // complete chunk before onComplete runs.
            this.handler.post(() -> this.onComplete.handle(this.request.id));
        } catch (Throwable error) {
            // A failure while cancelled is reported as a cancel, not as an error.
            if (this.cancelled.get()) {
                this.handler.post(() -> this.onCancel.handle(this.request.id));
            } else {
                this.handler.post(() -> this.onError.handle(error));
            }
        }
    }

    // The range's length in milliseconds: end - start, with the track's duration for a missing end.
    private int durationMs() throws Exception {
        // A missing start counts as 0.
        long startUs = this.request.startUs != null ? this.request.startUs : 0L;
        long endUs;
        if (this.request.endUs != null) {
            endUs = this.request.endUs;
        } else {
            // The file is opened only to read the track's duration, and only when no end was
            // given.
            MediaExtractor extractor = new MediaExtractor();
            try {
                MathUtil.setDataSource(extractor, this.owner.getContext(), this.request.path);
                int track = new AudioLevelDecoder().findAudioTrack(extractor);
                // With no audio track (an index below 0), format stays null.
                MediaFormat format = track >= 0 ? extractor.getTrackFormat(track) : null;
                // Without a known duration, end equals start, which gives 0 ms.
                endUs = format != null && format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : startUs;
            } finally {
                extractor.release();
            }
        }
        // Example: start 500000 us and end 3250000 us give 2750 ms; an end before the start gives
        // 0.
        return (int) Math.max(0L, (endUs - startUs) / 1000L);
    }

    // Folds PCM into peaks per bucket of sampleRate / samplesPerSecond frames.
    private final class Peaks implements WavRecordTask.PcmSink {
        int totalDurationMs;
        int sampleRate;
        int channels = 1;
        int framesPerBucket = 1;
        int framesInBucket;
        /**
         * left and right hold the running maximum of the current bucket. leftPeaks and rightPeaks
         * hold count finished peaks not yet sent, and startIndex is the stream-wide index of the
         * first of them.
         */
        float left;
        float right;
        float[] leftPeaks = new float[CHUNK];
        float[] rightPeaks = new float[CHUNK];
        int count;
        int startIndex;

        @Override
        public void onFormat(int sampleRate, int channels) {
            this.sampleRate = sampleRate;
            // Channels are at least 1, so the frame step in onPcm can never be 0.
            this.channels = Math.max(1, channels);
            // Example: 44100 Hz at 100 samples per second gives 441 frames per bucket. A rate
            // below 1 sample per second counts as 1, and a bucket never has fewer than one frame.
            this.framesPerBucket = Math.max(1, sampleRate / Math.max(1, request.samplesPerSecond));
        }

        @Override
        public void onPcm(short[] samples, int count, double progress) {
            // Steps one interleaved frame at a time; a partial frame at the end of the buffer is
            // skipped.
            for (int i = 0; i + this.channels <= count; i += this.channels) {
                // Dividing by 32768 maps a 16-bit sample to a magnitude of 0..1; -32768 gives
                // exactly 1.
                this.left = Math.max(this.left, Math.abs(samples[i] / 32768f));
                // Right uses the second sample of each frame. Mono reuses the single sample, and
                // channels past the second are not read.
                float r = this.channels > 1 ? Math.abs(samples[i + 1] / 32768f) : Math.abs(samples[i] / 32768f);
                this.right = Math.max(this.right, r);
                if (++this.framesInBucket == this.framesPerBucket) {
                    flushBucket();
                }
            }
            // This is checked once per buffer, so a chunk can exceed CHUNK peaks; flushBucket
            // grows the arrays for that.
            if (this.count >= CHUNK) {
                send(progress, false);
            }
        }

        void flushBucket() {
            // An empty bucket produces no peak, so a flush right after a full bucket was flushed
            // adds nothing.
            if (this.framesInBucket == 0) {
                return;
            }
            if (this.count == this.leftPeaks.length) {
                // Full arrays double in size and keep their contents.
                this.leftPeaks = Arrays.copyOf(this.leftPeaks, this.count * 2);
                this.rightPeaks = Arrays.copyOf(this.rightPeaks, this.count * 2);
            }
            this.leftPeaks[this.count] = Math.min(1f, this.left);
            this.rightPeaks[this.count] = Math.min(1f, this.right);
            this.count++;
            // Resetting the bucket starts the next maximum from 0.
            this.left = 0f;
            this.right = 0f;
            this.framesInBucket = 0;
        }

        void send(double progress, boolean complete) {
            // Only the count filled entries are copied and sent, so the arrays can be refilled
            // while the chunk waits on the handler.
            float[] leftChunk = Arrays.copyOf(this.leftPeaks, this.count);
            // The right channel is sent only when stereo is set; otherwise it is null.
            float[] rightChunk = stereo ? Arrays.copyOf(this.rightPeaks, this.count) : null;
            Object chunk = AudioMediaLoader.highResPeaksToMap(request.id, leftChunk, rightChunk, this.startIndex, progress,
                    this.sampleRate, this.totalDurationMs, request.samplesPerSecond, complete);
            // startIndex advances by the number of peaks sent: a first chunk of 2048 peaks starts
            // at 0 and the next at 2048.
            this.startIndex += this.count;
            this.count = 0;
            handler.post(() -> reporter.report(chunk));
        }
    }
}
