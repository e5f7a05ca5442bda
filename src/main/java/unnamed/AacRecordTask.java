/*
 * Runs on a background thread and feeds decoded PCM from WavRecordTask.decodePcm into the inner
 * Encoder, which is that call's PcmSink: onFormat is called first, then each onPcm goes through
 * Sonic's speed change into an AAC MediaCodec whose output the MediaMuxer writes. The stop flag,
 * behind the job in jobRef, and the shared cancelled and finished flags decide whether the file is
 * finished and reported. Encoder.release runs on both the success and failure paths, so codec and
 * muxer are freed whatever happened.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Writes the audio of config's input at config's speed (tempo changed, pitch kept) as AAC in an
 * MP4 container to outputFile, on a background thread. The running job sits in jobRef so that
 * AacHandle can cancel it; progress (0..1), the finished file's path or the failure go to the
 * handlers on handler's thread, and finished is raised once the task is over.
 */
public final class AacRecordTask implements Runnable {
    public final AudioMediaLoader owner;
    public final AudioExtractConfig config;
    public final Handler handler;
    public final ActionHandler onError;
    public final AtomicBoolean finished;
    public final AtomicReference jobRef;
    public final File outputFile;
    public final ActionHandler onProgress;
    public final AtomicBoolean cancelled;
    public final ActionHandler onComplete;

    public AacRecordTask(AudioMediaLoader owner, AudioExtractConfig config, Handler handler, ActionHandler onError,
            AtomicBoolean finished, AtomicReference jobRef, File outputFile, ActionHandler onProgress,
            AtomicBoolean cancelled, ActionHandler onComplete) {
        this.owner = owner;
        this.config = config;
        this.handler = handler;
        this.onError = onError;
        this.finished = finished;
        this.jobRef = jobRef;
        this.outputFile = outputFile;
        this.onProgress = onProgress;
        this.cancelled = cancelled;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        // The job placed in jobRef only raises this flag; the same flag is passed to decodePcm and
        // checked below to skip finishing and reporting.
        AtomicBoolean stop = new AtomicBoolean(false);
        MediaJob job = () -> stop.set(true);
        this.jobRef.set(job);
        Encoder encoder = new Encoder();
        try {
            File parent = this.outputFile.getParentFile();
            // A directory that cannot be made throws here, so the catch block deletes the output
            // and posts onError.
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            WavRecordTask.decodePcm(this.owner.getContext(), this.config.inputPath, this.config.startUs, this.config.endUs, stop,
                    encoder);
            // A stopped job is not finished, so the muxer is never stopped; release still frees
            // it.
            if (!stop.get()) {
                encoder.finish();
            }
            encoder.release();
            // Set before posting because AacHandle.cancel returns early once finished is true, so
            // a cancel after this point no longer deletes the file.
            this.finished.set(true);
            // A cancel (AacHandle) has already deleted the output and reported it.
            if (!stop.get() && !this.cancelled.get()) {
                String path = this.outputFile.getPath();
                this.handler.post(() -> this.onComplete.handle(path));
            }
        } catch (Throwable error) {
            encoder.release();
            this.finished.set(true);
            if (!stop.get() && !this.cancelled.get()) {
                AudioMediaLoader.deleteOutputFile(this.config, this.outputFile);
                this.handler.post(() -> this.onError.handle(error));
            }
        }
    }

    // Decoded PCM through Sonic's speed change into an AAC encoder and the MP4 muxer.
    private final class Encoder implements WavRecordTask.PcmSink {
        private int sampleRate;
        private int channels;
        private SonicAudioProcessor sonic;
        private MediaCodec codec;
        private MediaMuxer muxer;
        /**
         * Stays -1 until the codec reports its output format; no sample is written before then.
         */
        private int track = -1;
        /**
         * Counts frames queued to the encoder and gives each buffer its timestamp, so the
         * timestamps follow the speed-changed output.
         */
        private long framesIn;
        /**
         * Starts at -1 so the first buffer always posts progress.
         */
        private double lastProgress = -1.0;
        private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        @Override
        public void onFormat(int sampleRate, int channels) {
            this.sampleRate = sampleRate;
            this.channels = channels;
        }

        @Override
        public void onPcm(short[] samples, int count, double progress) throws Exception {
            // Set-up is lazy because start needs the sample rate and channel count that onFormat
            // supplied.
            if (this.sonic == null) {
                start();
            }
            // Each 16-bit sample takes two bytes, so count shorts become count * 2 bytes in native
            // order.
            ByteBuffer input = ByteBuffer.allocateDirect(count * 2).order(ByteOrder.nativeOrder());
            input.asShortBuffer().put(samples, 0, count);
            this.sonic.queueInput(input);
            drainSonic(false);
            // Progress is posted in steps of at least 1%, so the main thread is not flooded per buffer.
            if (progress - this.lastProgress >= 0.01 || progress >= 1.0) {
                this.lastProgress = progress;
                handler.post(() -> onProgress.handle(progress));
            }
        }

        private void start() throws Exception {
            this.sonic = new SonicAudioProcessor();
            this.sonic.setSpeed(config.speed);
            this.sonic.configure(new AudioProcessor.AudioFormat(this.sampleRate, this.channels, C.ENCODING_PCM_16BIT));
            // Media3 processors apply a new configuration only after flush.
            this.sonic.flush();
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, this.sampleRate, this.channels);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 128_000);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1 << 16);
            this.codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            this.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            this.codec.start();
            // The muxer is created here but started only in drainCodec, once the output format is
            // known.
            this.muxer = new MediaMuxer(outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        }

        // Feeds what Sonic has ready to the encoder; at the end, also the end-of-stream mark.
        private void drainSonic(boolean last) throws Exception {
            ByteBuffer output = this.sonic.getOutput();
            while (output.hasRemaining()) {
                int in = this.codec.dequeueInputBuffer(10_000L);
                // If no input buffer frees up within 10 ms, draining encoder output releases one;
                // the loop then tries again.
                if (in < 0) {
                    drainCodec(false);
                    continue;
                }
                ByteBuffer buffer = this.codec.getInputBuffer(in);
                // Copies as much as fits through a duplicate, then advances the real buffer by
                // hand, so a Sonic chunk may fill several encoder buffers.
                int size = Math.min(buffer.remaining(), output.remaining());
                ByteBuffer slice = output.duplicate();
                slice.limit(slice.position() + size);
                buffer.put(slice);
                output.position(output.position() + size);
                // At 44100 Hz stereo, 4096 bytes are 1024 frames; after 44100 frames the next
                // buffer is stamped 1,000,000 µs.
                long timeUs = this.framesIn * 1_000_000L / this.sampleRate;
                this.framesIn += size / (2L * this.channels);
                this.codec.queueInputBuffer(in, 0, size, timeUs, 0);
                drainCodec(false);
            }
            if (last) {
                int in;
                while ((in = this.codec.dequeueInputBuffer(10_000L)) < 0) {
                    drainCodec(false);
                }
                // End of stream goes in as an empty buffer, and drainCodec(true) then waits for
                // the flagged output.
                this.codec.queueInputBuffer(in, 0, 0, this.framesIn * 1_000_000L / this.sampleRate,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                drainCodec(true);
            }
        }

        private void drainCodec(boolean untilEnd) {
            while (true) {
                int out = this.codec.dequeueOutputBuffer(this.info, 10_000L);
                // When draining to the end, a timeout only repeats the wait until the
                // end-of-stream buffer appears.
                if (out == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (!untilEnd) {
                        return;
                    }
                } else if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    this.track = this.muxer.addTrack(this.codec.getOutputFormat());
                    this.muxer.start();
                } else if (out >= 0) {
                    ByteBuffer buffer = this.codec.getOutputBuffer(out);
                    // Codec-config buffers are not written as samples; the muxer gets that data
                    // from the track format added above.
                    boolean config = (this.info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    if (!config && this.info.size > 0 && this.track >= 0) {
                        this.muxer.writeSampleData(this.track, buffer, this.info);
                    }
                    this.codec.releaseOutputBuffer(out, false);
                    if ((this.info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        return;
                    }
                }
            }
        }

        void finish() throws Exception {
            // No onPcm ever arrived, so nothing was started; the IOException goes to run's catch
            // block, which reports it as a failure.
            if (this.sonic == null) {
                throw new IOException("No audio decoded from " + config.inputPath);
            }
            this.sonic.queueEndOfStream();
            // Sonic keeps giving output after its end mark, so it is drained until isEnded before
            // the encoder gets its end-of-stream buffer.
            while (!this.sonic.isEnded()) {
                drainSonic(false);
            }
            drainSonic(true);
            // Stopping the muxer completes the MP4, and only a finished encoder reaches this call.
            this.muxer.stop();
        }

        /**
         * Works after a partial start: each part is freed only if it exists, and codec and muxer
         * are set to null once freed.
         */
        void release() {
            if (this.codec != null) {
                try {
                    this.codec.stop();
                } catch (IllegalStateException e) {
                    // Already stopped.
                }
                this.codec.release();
                this.codec = null;
            }
            if (this.muxer != null) {
                try {
                    this.muxer.release();
                } catch (IllegalStateException e) {
                    // Never started.
                }
                this.muxer = null;
            }
            if (this.sonic != null) {
                this.sonic.reset();
            }
        }
    }
}
