/*
 * Scales PCM audio by a fixed volume inside a media3 audio chain. onConfigure accepts only 16-bit
 * integer or float PCM and, for volume above 1.0, builds a Curve for the input sample rate, whose
 * gain onFlush resets. queueInput then takes one of three paths: Curve processing through a
 * reusable float scratch buffer, direct float multiplication, or 16-bit multiplication with
 * clamping.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

/**
 * Applies a constant volume multiplier to audio samples. Boosts above 1.0x
 * are passed through a gain processor; otherwise samples are scaled and clamped.
 */
public final class VolumeAudioProcessor extends BaseAudioProcessor {

    private static final String TAG = "ProVideoEditor-Renderer";
    /**
     * Compared against AudioFormat.encoding; these match media3's C.ENCODING_PCM_16BIT and
     * C.ENCODING_PCM_FLOAT.
     */
    private static final int ENCODING_PCM_16BIT = 2;
    private static final int ENCODING_PCM_FLOAT = 4;

    public final float volume;
    /**
     * Only ever grows, so once it fits the largest buffer seen it is reused without reallocating.
     */
    public float[] scratchBuffer;
    public Curve gainProcessor;
    public int frameCount = 0;
    public long lastLogTimeMillis = 0;

    public VolumeAudioProcessor(float volume) {
        this.volume = volume;
        Logger4.info(TAG, "VolumeAudioProcessor created with multiplier: " + volume);
        this.scratchBuffer = new float[0]; // Initial empty
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) {
        int encoding = inputAudioFormat.encoding;
        Logger4.info(TAG, "VolumeAudioProcessor.onConfigure: sampleRate=" +
                inputAudioFormat.sampleRate + ", channels=" + inputAudioFormat.channelCount + ", encoding=" + encoding);
        if (encoding != ENCODING_PCM_16BIT && encoding != ENCODING_PCM_FLOAT) {
            Logger4.warn(TAG, "VolumeAudioProcessor: encoding " + encoding + " not supported, volume " + volume + " is not applied");
            // Returning NOT_SET marks the processor inactive, so media3 bypasses it and audio
            // passes unchanged.
            return AudioFormat.NOT_SET;
        }

        // Cleared on every configure so a Curve never outlives the sample rate it was built for;
        // at volume 1.0 or below the plain scaling paths run instead.
        gainProcessor = null;
        if (volume > 1.0f) {
            gainProcessor = new Curve(inputAudioFormat.sampleRate);
        }
        return inputAudioFormat;
    }

    @Override
    protected final void onFlush() {
        // Restores the Curve's gain field to 1.0 so state from before the flush does not carry
        // over.
        if (gainProcessor != null) {
            gainProcessor.gain = 1.0f;
        }
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining == 0) return;
        frameCount++;
        long now = System.currentTimeMillis();
        // Logs at most about once per second, however many buffers arrive.
        if ((now - lastLogTimeMillis) > 1000) {
            Logger4.info(TAG, "VolumeAudioProcessor.queueInput: processing frame " + frameCount +
                    ", bytes=" + remaining + ", volume=" + volume);
            lastLogTimeMillis = now;
        }

        // Output has the same byte count as input because every path keeps the input encoding.
        ByteBuffer outputBuffer = replaceOutputBuffer(remaining);

        if (gainProcessor != null) {
            boolean isFloat = inputAudioFormat.encoding == ENCODING_PCM_FLOAT;
            // Sample count across all channels, e.g. 4096 bytes of 16-bit audio gives 2048.
            int count = inputBuffer.remaining() / (isFloat ? 4 : 2);
            if (scratchBuffer.length < count) {
                scratchBuffer = new float[count];
            }
            for (int i = 0; i < count; i++) {
                // Dividing by 32768 maps shorts into the range -1.0 to just under 1.0.
                scratchBuffer[i] = isFloat ? inputBuffer.getFloat() : (inputBuffer.getShort() / 32768.0f);
            }
            gainProcessor.apply(scratchBuffer, inputAudioFormat.channelCount, volume, count);
            for (int i = 0; i < count; i++) {
                if (isFloat) {
                    outputBuffer.putFloat(scratchBuffer[i]);
                } else {
                    // Scales back and clamps: a boosted 1.2 becomes 39321.6, rounds to 39322, then
                    // clamps to 32767.
                    outputBuffer.putShort((short) MathUtil.clamp(MathUtils2.round(scratchBuffer[i] * 32768.0f), -32768, 32767));
                }
            }
        } else if (inputAudioFormat.encoding == ENCODING_PCM_FLOAT) {
            int numFloats = remaining / 4;
            for (int i = 0; i < numFloats; i++) {
                float sample = inputBuffer.getFloat();
                float processed = sample * volume;
                outputBuffer.putFloat(processed);
            }
        } else {
            int numShorts = remaining / 2;
            for (int i = 0; i < numShorts; i++) {
                short sample = inputBuffer.getShort();
                float processed = sample * volume;
                // The int cast truncates toward zero before clamping; e.g. 20000 at volume 2.0
                // gives 40000, clamped to 32767.
                processed = MathUtil.clamp((int) processed, -32768, 32767);
                outputBuffer.putShort((short) processed);
            }
            // Only tiny buffers of ten samples or fewer produce this verbose log.
            if (numShorts <= 10) {
                String message = "VolumeAudioProcessor: processed " + numShorts + " samples with volume " + volume + "x";
                // 2 is the verbose log level
                if (Logger4.isLoggable(2)) {
                    Logger4.log(TAG, message, null, 2);
                    Log.v(TAG, message);
                }
            }
        }
        // Flip makes the written samples readable from position zero.
        outputBuffer.flip();
    }
}
