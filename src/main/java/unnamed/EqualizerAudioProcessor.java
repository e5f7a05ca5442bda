/*
 * Runs 16-bit PCM through a chain of biquad filters, one per equalizer band. onConfigure computes
 * each band's five coefficients for the input's sample rate and sizes the filter memory per band
 * and channel. queueInput then passes each sample through all the bands in turn, and onReset drops
 * the memory that onConfigure builds again.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Applies an EqualizerSettings to 16-bit PCM: one peaking filter (Q 1) per band, the bands' centres spread an octave
 * apart upwards from 31 Hz (31, 62, 125, ... Hz), each with its gain in dB.
 */
public final class EqualizerAudioProcessor extends BaseAudioProcessor {
    public final EqualizerSettings settings;
    private double[][] coefficients = new double[0][];
    private double[][] state = new double[0][];

    public EqualizerAudioProcessor(EqualizerSettings settings) {
        this.settings = settings;
    }

    @Override
    protected AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException {
        if (format.encoding != C.ENCODING_PCM_16BIT) {
            throw new UnhandledAudioFormatException(format);
        }
        int bands = settings.bands.size();
        coefficients = new double[bands][];
        state = new double[bands * format.channelCount][4];
        for (int b = 0; b < bands; b++) {
            // The peaking-filter amplitude is the square root of the linear gain: 6 dB gives
            // 10^0.15 ≈ 1.41.
            double a = Math.pow(10.0, settings.bands.get(b) / 40.0);
            // Band b centres at 31.25·2^b Hz, capped at 45% of the sample rate to stay below
            // Nyquist: at 44100 Hz, band 9 is 16000 Hz, under the 19845 Hz cap.
            double w = 2 * Math.PI * Math.min(31.25 * Math.pow(2, b), format.sampleRate * 0.45) / format.sampleRate;
            double alpha = Math.sin(w) / 2.0;
            double a0 = 1 + alpha / a;
            coefficients[b] = new double[] {(1 + alpha * a) / a0, -2 * Math.cos(w) / a0, (1 - alpha * a) / a0,
                    -2 * Math.cos(w) / a0, (1 - alpha / a) / a0};
        }
        return format;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        int channels = inputAudioFormat.channelCount;
        ByteBuffer output = replaceOutputBuffer(input.remaining()).order(ByteOrder.LITTLE_ENDIAN);
        input.order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; input.remaining() >= 2; i++) {
            double x = input.getShort();
            for (int b = 0; b < coefficients.length; b++) {
                double[] c = coefficients[b];
                // Samples are interleaved, so i % channels is the channel. s[0] and s[1] hold the
                // band's last two inputs, and s[2] and s[3] hold its last two outputs.
                double[] s = state[b * channels + i % channels];
                double y = c[0] * x + c[1] * s[0] + c[2] * s[1] - c[3] * s[2] - c[4] * s[3];
                s[1] = s[0];
                s[0] = x;
                s[3] = s[2];
                s[2] = y;
                // Each band's output becomes the next band's input, so the gains stack in band
                // order.
                x = y;
            }
            output.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(x))));
        }
        output.flip();
    }

    @Override
    protected void onReset() {
        state = new double[0][];
    }
}
