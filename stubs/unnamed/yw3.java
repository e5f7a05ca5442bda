package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import java.util.Arrays;

/** Stand-in for a renamed microphone source (yw3): b the AudioRecord set up from the format, a() one read of PCM. */
public final class yw3 {
    public final AudioRecord b;
    public final int bufferSize;

    @SuppressLint("MissingPermission")
    public yw3(Object config, MediaFormat format) {
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        this.bufferSize = AudioRecord.getMinBufferSize(sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
        this.b = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
    }

    /** The PCM read now (empty when nothing was read). */
    public byte[] a() {
        byte[] buffer = new byte[bufferSize];
        int read = b.read(buffer, 0, buffer.length);
        return read > 0 ? Arrays.copyOf(buffer, read) : new byte[0];
    }
}
