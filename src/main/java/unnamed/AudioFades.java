package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/** The audio processors of an editor audio part: its volume with a linear fade-in and fade-out. */
public final class AudioFades {
    private AudioFades() {
    }

    /**
     * One processor applying volume and the fades to a part of durationMs; none when the volume is 1
     * and there are no fades.
     */
    public static List<AudioProcessor> processors(float volume, long fadeInMs, long fadeOutMs, long durationMs) {
        if (volume == 1.0f && fadeInMs <= 0L && fadeOutMs <= 0L) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new FadeProcessor(volume, fadeInMs, fadeOutMs, durationMs));
    }

    /** Scales 16-bit PCM by volume times the fade gain at each frame's position in the part. */
    public static final class FadeProcessor extends BaseAudioProcessor {
        public final float volume;
        public final long fadeInUs;
        public final long fadeOutUs;
        public final long durationUs;
        private long framesDone;

        public FadeProcessor(float volume, long fadeInMs, long fadeOutMs, long durationMs) {
            this.volume = volume;
            this.fadeInUs = Math.max(0L, fadeInMs) * 1000L;
            this.fadeOutUs = Math.max(0L, fadeOutMs) * 1000L;
            this.durationUs = Math.max(0L, durationMs) * 1000L;
        }

        @Override
        protected AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
            if (inputAudioFormat.encoding != C.ENCODING_PCM_16BIT) {
                throw new UnhandledAudioFormatException(inputAudioFormat);
            }
            return inputAudioFormat;
        }

        @Override
        public void queueInput(ByteBuffer inputBuffer) {
            int channels = inputAudioFormat.channelCount;
            int sampleRate = inputAudioFormat.sampleRate;
            int frameBytes = 2 * channels;
            int frames = inputBuffer.remaining() / frameBytes;
            ByteBuffer output = replaceOutputBuffer(frames * frameBytes);
            for (int frame = 0; frame < frames; frame++) {
                long positionUs = (framesDone + frame) * C.MICROS_PER_SECOND / sampleRate;
                float gain = volume * gainAt(positionUs);
                for (int channel = 0; channel < channels; channel++) {
                    int sample = Math.round(inputBuffer.getShort() * gain);
                    output.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample)));
                }
            }
            framesDone += frames;
            output.flip();
        }

        /** The fade gain at positionUs: rising over the fade-in, falling over the fade-out, else 1. */
        private float gainAt(long positionUs) {
            float gain = 1.0f;
            if (fadeInUs > 0L && positionUs < fadeInUs) {
                gain = Math.min(gain, (float) positionUs / fadeInUs);
            }
            long remainingUs = durationUs - positionUs;
            if (fadeOutUs > 0L && remainingUs < fadeOutUs) {
                gain = Math.min(gain, Math.max(0f, (float) remainingUs / fadeOutUs));
            }
            return gain;
        }

        @Override
        protected void onFlush() {
            framesDone = 0L;
        }
    }
}
