/*
 * Measures audio loudness over time. findAudioTrack picks a track, and decodeSamples runs a
 * MediaCodec loop: it feeds compressed samples in, reads PCM out and reports each PCM frame's
 * peak, RMS and time to the sampler. The caller selects the track on the extractor and configures
 * and starts the codec before calling decodeSamples. That method returns only when the codec gives
 * a buffer flagged end-of-stream.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Decodes an audio clip's track and hands each PCM frame's peak and RMS to an AudioSampler. */
public final class AudioLevelDecoder {
    /** The index of the first track whose mime type is audio, or -1. */
    public int findAudioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    /** Feeds samples up to endUs through the codec; 16-bit PCM unless the output format says float. */
    public void decodeSamples(MediaExtractor extractor, MediaCodec codec, AudioSampler sampler, MediaFormat format, long endUs) {
        // Starting values come from the track format, and a missing key gives 0. With 0, every
        // output buffer is skipped until a format change supplies a positive value.
        int rate = format.containsKey(MediaFormat.KEY_SAMPLE_RATE) ? format.getInteger(MediaFormat.KEY_SAMPLE_RATE) : 0;
        int channels = format.containsKey(MediaFormat.KEY_CHANNEL_COUNT) ? format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) : 0;
        boolean isFloat = false;
        boolean inputDone = false;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            if (!inputDone) {
                // Waits up to 10 ms (10,000 µs). A negative index means no input buffer is free
                // yet, so this pass of the loop only drains output.
                int in = codec.dequeueInputBuffer(10_000L);
                if (in >= 0) {
                    ByteBuffer buffer = codec.getInputBuffer(in);
                    int size = buffer == null ? -1 : extractor.readSampleData(buffer, 0);
                    long time = extractor.getSampleTime();
                    // Input ends when the extractor runs out (size -1) or the next sample lies
                    // past endUs. The end-of-stream flag lets the codec flush and mark its last
                    // output, which ends the loop.
                    if (size < 0 || time > endUs) {
                        codec.queueInputBuffer(in, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(in, 0, size, time, 0);
                        extractor.advance();
                    }
                }
            }
            // Other negative codes, such as try-again-later, fall through, and the loop polls
            // again.
            int out = codec.dequeueOutputBuffer(info, 10_000L);
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat output = codec.getOutputFormat();
                rate = output.containsKey(MediaFormat.KEY_SAMPLE_RATE) ? output.getInteger(MediaFormat.KEY_SAMPLE_RATE) : rate;
                channels = output.containsKey(MediaFormat.KEY_CHANNEL_COUNT) ? output.getInteger(MediaFormat.KEY_CHANNEL_COUNT) : channels;
                // Encoding 4 is AudioFormat's float PCM; any other encoding is read as 16-bit.
                isFloat = output.containsKey(MediaFormat.KEY_PCM_ENCODING) && output.getInteger(MediaFormat.KEY_PCM_ENCODING) == 4;
            } else if (out >= 0) {
                ByteBuffer pcm = codec.getOutputBuffer(out);
                if (pcm != null && info.size > 0 && rate > 0 && channels > 0) {
                    pcm.position(info.offset).limit(info.offset + info.size);
                    ByteBuffer view = pcm.slice().order(ByteOrder.nativeOrder());
                    // A frame holds one sample per channel, so stereo 16-bit takes 4 bytes: a
                    // 4096-byte buffer gives 1024 frames.
                    int frames = view.remaining() / (channels * (isFloat ? 4 : 2));
                    for (int i = 0; i < frames; i++) {
                        float peak = 0f;
                        double squares = 0;
                        for (int ch = 0; ch < channels; ch++) {
                            // 16-bit values are divided by 32768 to fall within -1..1, and each
                            // magnitude is capped at 1.
                            float v = Math.min(1f, Math.abs(isFloat ? view.getFloat() : view.getShort() / 32768f));
                            peak = Math.max(peak, v);
                            squares += v * v;
                        }
                        // The RMS is taken over the frame's channels. Frame i's time adds i/rate
                        // seconds to the buffer's time; for example, i = 441 at 44100 Hz adds
                        // 10,000 µs.
                        sampler.addSample(peak, (float) Math.sqrt(squares / channels), info.presentationTimeUs + i * 1_000_000L / rate);
                    }
                }
                // Every dequeued output buffer goes back to the codec, including skipped or empty
                // ones; otherwise the codec runs out of output buffers and stalls.
                codec.releaseOutputBuffer(out, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }
}
