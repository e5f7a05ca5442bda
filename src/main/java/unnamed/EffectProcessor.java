/*
 * Scales 16-bit little-endian PCM by a fixed gain derived from the effect's decibel value.
 * onConfigure accepts only 16-bit PCM, then queueInput writes each sample multiplied, rounded and
 * clamped into a fresh output buffer.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Applies an AudioEffect's gain to 16-bit PCM, clamping each sample. */
public final class EffectProcessor extends BaseAudioProcessor {
    public final AudioEffect effect;

    public EffectProcessor(AudioEffect effect) {
        this.effect = effect;
    }

    @Override
    protected AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException {
        if (format.encoding != C.ENCODING_PCM_16BIT) {
            throw new UnhandledAudioFormatException(format);
        }
        return format;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        // Converts decibels to linear amplitude: gainDb 6 gives 10^0.3 ≈ 2.0, and 0 gives 1.
        float gain = (float) Math.pow(10.0, effect.gainDb / 20.0);
        ByteBuffer output = replaceOutputBuffer(input.remaining()).order(ByteOrder.LITTLE_ENDIAN);
        input.order(ByteOrder.LITTLE_ENDIAN);
        while (input.remaining() >= 2) {
            // Clamping keeps loud samples at the 16-bit limits instead of letting them wrap
            // around.
            output.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(input.getShort() * gain))));
        }
        // This also marks a trailing odd byte as read, so the whole input counts as consumed.
        input.position(input.limit());
        output.flip();
    }
}
