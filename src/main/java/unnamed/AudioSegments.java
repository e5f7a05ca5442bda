/*
 * Turns a media file's audio into a WAV of an exact length in two passes. decodeAudio runs
 * MediaExtractor into MediaCodec and writes raw decoder output to a cache file, reporting the
 * output format's rate and channels. renderAudio then reads that file frame by frame as 16-bit
 * little-endian PCM, applies trim, looping, clamping and fades, and writes a new cache WAV. The
 * two share only the DecodedAudio value, so decodeAudio must finish first. The PCM temp file is
 * left for the caller.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/** The audio pre-render's two steps: a source decoded to PCM, then that PCM rendered to a track's play length as WAV. */
public final class AudioSegments {
    private AudioSegments() {
    }

    /**
     * Decodes the first audio track of path, from sourceOffsetUs (0 when null) to its end, into a temp PCM file in
     * the cache; null when the file has no audio track. startUs (the track's place in the composition) doesn't
     * change what is decoded.
     */
    public static DecodedAudio decodeAudio(Context context, String path, long startUs, Long sourceOffsetUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            int track = new AudioLevelDecoder().findAudioTrack(extractor);
            if (track < 0) {
                return null;
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            // SEEK_TO_CLOSEST_SYNC can land on a sync sample before the offset, so the PCM may
            // begin slightly earlier than sourceOffsetUs.
            extractor.seekTo(sourceOffsetUs != null ? sourceOffsetUs : 0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            // The temp file exists before the codec, so each failure path after this deletes it.
            File out = File.createTempFile("decoded_audio_", ".pcm", context.getCacheDir());
            MediaCodec codec;
            try {
                codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            } catch (IOException | RuntimeException e) {
                out.delete();
                throw e;
            }
            try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(out))) {
                codec.configure(format, null, null, 0);
                codec.start();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                boolean inputDone = false;
                while (true) {
                    if (!inputDone) {
                        // Waits at most 10000 µs (10 ms) for a free input buffer; when none is
                        // free the loop goes on to drain output.
                        int in = codec.dequeueInputBuffer(10000);
                        if (in >= 0) {
                            int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                            // A negative size means the extractor has no samples left, so an empty
                            // buffer flagged end of stream is queued and feeding stops.
                            if (size < 0) {
                                codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                                extractor.advance();
                            }
                        }
                    }
                    // Output is drained on every pass, even after input ends, until a buffer
                    // carries the end-of-stream flag.
                    int index = codec.dequeueOutputBuffer(info, 10000);
                    if (index >= 0) {
                        ByteBuffer buffer = codec.getOutputBuffer(index);
                        // Copies exactly info.size bytes from info.offset, so only the decoded
                        // part of the buffer reaches the file.
                        byte[] bytes = new byte[info.size];
                        buffer.position(info.offset);
                        buffer.get(bytes);
                        stream.write(bytes);
                        codec.releaseOutputBuffer(index, false);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            break;
                        }
                    } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // Replacing the format means the sample rate and channel count returned
                        // below describe the decoded PCM, not the container track.
                        format = codec.getOutputFormat();
                    }
                }
            } catch (IOException | RuntimeException e) {
                // The stream is already closed here, so the partial file can be deleted before the
                // error is rethrown.
                out.delete();
                throw e;
            } finally {
                // Frees the codec whether decoding ends normally or throws; the extractor is freed
                // by the outer finally.
                codec.release();
            }
            return new DecodedAudio(out, format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        } finally {
            extractor.release();
        }
    }

    /**
     * Writes the decoded PCM from trimStartUs as a WAV file of playDurationUs (at most videoDurationUs when that is
     * positive): past the source's end it starts over at trimStartUs when looping, else it is silent. The first
     * fadeInUs rise from silence and the last fadeOutUs fall to it. Null when the file can't be written.
     */
    public static RenderedAudio renderAudio(Context context, DecodedAudio decoded, boolean looping, long trimStartUs,
            long playDurationUs, long videoDurationUs, long fadeInUs, long fadeOutUs) {
        long durationUs = videoDurationUs > 0 ? Math.min(playDurationUs, videoDurationUs) : playDurationUs;
        // Each sample is 16-bit, so a frame is 2 bytes per channel, e.g. stereo gives 4.
        int frameBytes = 2 * decoded.channelCount;
        // Frames are truncated from µs, e.g. 2500000 µs at 44100 Hz gives 110250 frames.
        long frames = durationUs * decoded.sampleRate / 1000000L;
        long fadeInFrames = fadeInUs * decoded.sampleRate / 1000000L;
        long fadeOutFrames = fadeOutUs * decoded.sampleRate / 1000000L;
        File source = (File) decoded.tempFile;
        long firstFrame = trimStartUs * decoded.sampleRate / 1000000L;
        long sourceFrames = source.length() / frameBytes;
        File out = new File(context.getCacheDir(), "prerendered_audio_" + System.currentTimeMillis() + ".wav");
        try (RandomAccessFile in = new RandomAccessFile(source, "r");
                OutputStream stream = new BufferedOutputStream(new FileOutputStream(out))) {
            long dataBytes = frames * frameBytes;
            WavWriter wav = new WavWriter(out);
            wav.sampleRate = decoded.sampleRate;
            wav.channelCount = decoded.channelCount;
            wav.dataSize = dataBytes;
            // The header is written first with dataSize worked out in advance, so it matches the
            // frames the loop writes.
            stream.write(wav.buildHeader());
            byte[] frame = new byte[frameBytes];
            long position = firstFrame;
            for (long i = 0; i < frames; i++) {
                // Looping only restarts when the trim start lies before the decoded end; otherwise
                // the rest of the output is silent.
                if (position >= sourceFrames && looping && sourceFrames > firstFrame) {
                    position = firstFrame;
                }
                boolean silent = position >= sourceFrames;
                if (!silent) {
                    in.seek(position * frameBytes);
                    in.readFully(frame);
                }
                float gain = 1.0f;
                // Linear ramp, e.g. fadeInFrames 4410 and frame 2205 give 0.5; a zero fade never
                // enters, so there is no division by zero.
                if (i < fadeInFrames) {
                    gain = (float) i / fadeInFrames;
                }
                // frames - i counts the frames left, this one included, so with fadeOutFrames 4
                // the last four get 1.0, 0.75, 0.5 and 0.25; min keeps the lower gain where both
                // fades overlap.
                if (frames - i <= fadeOutFrames) {
                    gain = Math.min(gain, (float) (frames - i) / fadeOutFrames);
                }
                for (int b = 0; b < frameBytes; b += 2) {
                    // Rebuilds the signed little-endian sample from its unsigned low byte and
                    // shifted high byte; since gain is at most 1 the result stays in 16-bit range.
                    int sample = silent ? 0 : Math.round((short) ((frame[b] & 0xff) | (frame[b + 1] << 8)) * gain);
                    stream.write(sample & 0xff);
                    stream.write((sample >> 8) & 0xff);
                }
                position++;
            }
        } catch (IOException e) {
            // On any I/O failure the partial WAV is deleted and null tells the caller no render
            // exists.
            Logger4.error("ProVideoEditor-Renderer", "AudioPreRenderer: render failed: " + e.getMessage());
            out.delete();
            return null;
        }
        // Reports the clamped duration, not playDurationUs.
        return new RenderedAudio(out, durationUs);
    }
}
