/*
 * Extracts the audio of config's input into outputFile on whatever thread runs it and reports back
 * through handler. run first makes the parent folder, then takes one of two paths: writeWav
 * decodes the audio through the static decodePcm into a WAV file (kind 0), or copyTrack remuxes
 * the compressed samples (kind 1). Both paths stop early once cancelled is raised. run turns that
 * into an InterruptedException after the work returns, so a run cancelled before then reports an
 * error, not the path. postProgress and lastProgress are used only on the running thread; only the
 * lambdas they post run on the handler's thread.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes the audio of config's input to outputFile on a background thread: kind 0 decodes it to
 * 16-bit PCM WAV, kind 1 copies the audio track unchanged into the container of config's format.
 * Progress (0..1), the finished file's path, or the failure go to the handlers on handler's thread;
 * a raised cancel flag stops it, deletes a generated output and reports an InterruptedException.
 */
public final class WavRecordTask implements Runnable {
    public final AudioMediaLoader owner;
    public final AudioExtractConfig config;
    public final File outputFile;
    public final Handler handler;
    /**
     * Shared with the WavHandle that cancels the run; read between samples and once more after the
     * work ends.
     */
    public final AtomicBoolean cancelled;
    public final ActionHandler onProgress;
    public final ActionHandler onComplete;
    public final ActionHandler onError;
    /**
     * 0 selects writeWav, any other value copyTrack.
     */
    public final byte kind;

    public WavRecordTask(AudioMediaLoader owner, AudioExtractConfig config, File outputFile, Handler handler,
            AtomicBoolean cancelled, ActionHandler onProgress, ActionHandler onComplete, ActionHandler onError, byte kind) {
        this.owner = owner;
        this.config = config;
        this.outputFile = outputFile;
        this.handler = handler;
        this.cancelled = cancelled;
        this.onProgress = onProgress;
        this.onComplete = onComplete;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // getParentFile is null for a bare file name, and then no folder is made.
            File parent = this.outputFile.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            if (this.kind == 0) {
                writeWav();
            } else {
                copyTrack();
            }
            // writeWav and copyTrack return normally when the flag stops them, so the cancel is
            // only noticed here.
            if (this.cancelled.get()) {
                throw new InterruptedException("Extraction cancelled by user");
            }
            String path = this.outputFile.getPath();
            this.handler.post(() -> this.onComplete.handle(path));
        } catch (Throwable error) {
            // Catching Throwable also covers the cancel exception thrown above, so cancelled and
            // failed runs share this cleanup.
            AudioMediaLoader.deleteOutputFile(this.config, this.outputFile);
            // A cancel raised while the work failed for another reason is still reported as a
            // cancel.
            Throwable reported = this.cancelled.get() ? new InterruptedException("Extraction cancelled by user") : error;
            this.handler.post(() -> this.onError.handle(reported));
        }
    }

    /**
     * Starts below zero so the first progress value, even 0.0, is posted.
     */
    private double lastProgress = -1.0;

    // Progress is posted in steps of at least 1%, so the main thread is not flooded per buffer.
    private void postProgress(double progress) {
        // Example: after 0.42 was posted, 0.425 is skipped and 0.435 is posted; 1.0 always passes,
        // so the end is reported even right after a close value.
        if (progress - this.lastProgress < 0.01 && progress < 1.0) {
            return;
        }
        this.lastProgress = progress;
        this.handler.post(() -> this.onProgress.handle(progress));
    }

    // PCM WAV: a 44-byte header whose sizes are filled in once the data is written.
    private void writeWav() throws Exception {
        // setLength(0) drops any older content of the file; the 44 zero bytes hold the header's
        // place until the sizes are known.
        try (RandomAccessFile out = new RandomAccessFile(this.outputFile, "rw")) {
            out.setLength(0L);
            out.write(new byte[44]);
            // One-element arrays, since the anonymous sink can change captured locals only through
            // a held object.
            int[] format = new int[2];
            long[] written = new long[1];
            decodePcm(this.owner.getContext(), this.config.inputPath, this.config.startUs, this.config.endUs, this.cancelled,
                    new PcmSink() {
                        @Override
                        public void onFormat(int sampleRate, int channels) {
                            format[0] = sampleRate;
                            format[1] = channels;
                        }

                        @Override
                        public void onPcm(short[] samples, int count, double progress) throws IOException {
                            // WAV data is little-endian, two bytes per sample, whatever byte order
                            // the decoder produced the samples in.
                            ByteBuffer bytes = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN);
                            bytes.asShortBuffer().put(samples, 0, count);
                            out.write(bytes.array(), 0, count * 2);
                            written[0] += count * 2L;
                            postProgress(progress);
                        }
                    });
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            int sampleRate = format[0];
            // onFormat may run twice, first with the input track's format and then with the
            // decoder's output format; the last call wins. Channels is kept at least 1 so the
            // rates below are not zero.
            int channels = Math.max(1, format[1]);
            // The RIFF size is the file length minus 8, that is 36 plus the data bytes; example:
            // 44100 Hz stereo gives a byte rate of 176400 and a block align of 4.
            header.put(new byte[] {'R', 'I', 'F', 'F'}).putInt((int) (36 + written[0]))
                    .put(new byte[] {'W', 'A', 'V', 'E', 'f', 'm', 't', ' '}).putInt(16).putShort((short) 1)
                    .putShort((short) channels).putInt(sampleRate).putInt(sampleRate * channels * 2)
                    .putShort((short) (channels * 2)).putShort((short) 16)
                    .put(new byte[] {'d', 'a', 't', 'a'}).putInt((int) written[0]);
            out.seek(0L);
            out.write(header.array());
        }
    }

    // The audio track's samples from startUs to endUs, copied as they are into the muxer.
    private void copyTrack() throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            MathUtil.setDataSource(extractor, this.owner.getContext(), this.config.inputPath);
            int track = new AudioLevelDecoder().findAudioTrack(extractor);
            if (track < 0) {
                throw new IOException("No audio track in " + this.config.inputPath);
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            // Missing bounds mean the whole track; with no duration either, only the end of the
            // stream stops the copy.
            long startUs = this.config.startUs != null ? this.config.startUs : 0L;
            long endUs = this.config.endUs != null ? this.config.endUs
                    : format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : Long.MAX_VALUE;
            // The seek lands on the sync sample at or before startUs; the earlier samples it
            // brings are read but skipped below.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer = new MediaMuxer(this.outputFile.getPath(), AudioMediaLoader.getExtensionCode(this.config.normalizedFormat()));
            int outTrack = muxer.addTrack(format);
            muxer.start();
            // Falls back to 1 MiB when the track gives no maximum sample size.
            int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20;
            ByteBuffer buffer = ByteBuffer.allocate(capacity);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // On cancel the loop ends and the muxer is still stopped, leaving a short file that
            // run's error path passes to deleteOutputFile.
            while (!this.cancelled.get()) {
                int size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                if (size < 0 || timeUs > endUs) {
                    break;
                }
                if (timeUs >= startUs) {
                    // Times are shifted so the output starts at zero, and sync samples keep their
                    // key-frame flag.
                    info.set(0, size, timeUs - startUs, (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                    muxer.writeSampleData(outTrack, buffer, info);
                    // Progress is posted only when the range is known and not empty, which avoids
                    // a division by zero.
                    if (endUs != Long.MAX_VALUE && endUs > startUs) {
                        postProgress(Math.min(1.0, (timeUs - startUs) / (double) (endUs - startUs)));
                    }
                }
                extractor.advance();
            }
            // Reached only when the loop ends; on an exception the finally block just releases.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    /** Receives the decoded audio of decodePcm: its format first, then interleaved 16-bit samples. */
    public interface PcmSink {
        void onFormat(int sampleRate, int channels) throws Exception;

        /** count interleaved samples; progress is how far through the range they reach (0..1). */
        void onPcm(short[] samples, int count, double progress) throws Exception;
    }

    /**
     * Decodes the first audio track of path (a file path or content/file URI) from startUs to endUs
     * (null for the track's start or end) into 16-bit PCM for sink, until done or stop is raised.
     */
    public static void decodePcm(Context context, String path, Long startUs, Long endUs, AtomicBoolean stop, PcmSink sink)
            throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        try {
            MathUtil.setDataSource(extractor, context, path);
            int track = new AudioLevelDecoder().findAudioTrack(extractor);
            if (track < 0) {
                throw new IOException("No audio track in " + path);
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            // An end of Long.MAX_VALUE means decoding runs to the end of the stream.
            long start = startUs != null ? startUs : 0L;
            long duration = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
            long end = endUs != null ? endUs : duration > 0L ? duration : Long.MAX_VALUE;
            if (start > 0L) {
                extractor.seekTo(start, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            // The sink first hears the input track's rate and channels; a later output format
            // change may correct them.
            sink.onFormat(format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
            boolean floatPcm = false;
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            short[] samples = new short[0];
            // Each turn feeds at most one input buffer and drains at most one output buffer, each
            // waiting up to 10 ms, so stop is checked often.
            while (!stop.get()) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(10_000L);
                    if (in >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(in);
                        int size = extractor.readSampleData(buffer, 0);
                        long timeUs = extractor.getSampleTime();
                        // End of stream is queued once so the decoder flushes its remaining
                        // output, and the loop ends at the buffer that carries the flag.
                        if (size < 0 || timeUs > end) {
                            decoder.queueInputBuffer(in, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, size, timeUs, 0);
                            extractor.advance();
                        }
                    }
                }
                int out = decoder.dequeueOutputBuffer(info, 10_000L);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outputFormat = decoder.getOutputFormat();
                    channels = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    // Float output is converted below; otherwise the output is read as 16-bit PCM.
                    floatPcm = outputFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)
                            && outputFormat.getInteger(MediaFormat.KEY_PCM_ENCODING) == AudioFormat.ENCODING_PCM_FLOAT;
                    sink.onFormat(outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE), channels);
                } else if (out >= 0) {
                    boolean last = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // Samples before start (decoded from the preceding sync frame) are dropped.
                    if (info.size > 0 && info.presentationTimeUs >= start && info.presentationTimeUs <= end) {
                        ByteBuffer buffer = decoder.getOutputBuffer(out);
                        buffer.position(info.offset).limit(info.offset + info.size);
                        buffer.order(ByteOrder.nativeOrder());
                        // Example: a 4096-byte buffer holds 2048 short samples or 1024 float ones.
                        int count = floatPcm ? info.size / 4 : info.size / 2;
                        // The array only grows and is reused, so a sink must copy any samples it
                        // keeps past onPcm.
                        if (samples.length < count) {
                            samples = new short[count];
                        }
                        for (int i = 0; i < count; i++) {
                            // Floats are scaled by 32767 and clamped, so 1.2 becomes 32767 instead
                            // of wrapping.
                            samples[i] = floatPcm
                                    ? (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, buffer.getFloat() * 32767f))
                                    : buffer.getShort();
                        }
                        // Example: start 0, end 10,000,000 and a buffer at 2,500,000 give 0.25.
                        double progress = end == Long.MAX_VALUE || end <= start ? 0.0
                                : Math.min(1.0, (info.presentationTimeUs - start) / (double) (end - start));
                        sink.onPcm(samples, count, progress);
                    }
                    decoder.releaseOutputBuffer(out, false);
                    if (last) {
                        break;
                    }
                }
            }
        } finally {
            if (decoder != null) {
                // stop throws if the decoder was never started, as when configure failed, and
                // release still runs.
                try {
                    decoder.stop();
                } catch (IllegalStateException e) {
                    // Never started.
                }
                decoder.release();
            }
            extractor.release();
        }
    }
}
