package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import java.nio.ByteBuffer;

/**
 * Stand-in for Media3's BaseAudioProcessor under its renamed members, over the real one: a is
 * onConfigure, h queueInput, l replaceOutputBuffer and b the input format in use.
 */
public abstract class aw extends BaseAudioProcessor {
    public mp b = mp.e;

    public abstract mp a(mp inputFormat) throws UnhandledFormatException;

    public abstract void h(ByteBuffer input);

    @Override
    protected AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        try {
            return a(mp.of(inputAudioFormat)).toMedia3();
        } catch (UnhandledFormatException e) {
            throw new UnhandledAudioFormatException(e.format.toMedia3());
        }
    }

    @Override
    protected void onFlush() {
        b = mp.of(inputAudioFormat);
    }

    @Override
    public void queueInput(ByteBuffer input) {
        h(input);
    }

    public ByteBuffer l(int size) {
        return replaceOutputBuffer(size);
    }
}
