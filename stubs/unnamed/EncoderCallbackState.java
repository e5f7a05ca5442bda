package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's EncoderImpl.MediaCodecCallback: the per-run state of one encoder's
 * output handling (what was sent last, pause and end-of-stream flags).
 */
public final class EncoderCallbackState {
    public final VideoRecorder recorder;
    public TimestampOffset offset;
    public boolean codecReset;
    public boolean started;
    public boolean endOfStream;
    public boolean paused;
    public boolean needKeyFrame;
    public boolean loggedStart;
    public boolean drainingEos;
    public boolean eosRequested;
    public long lastPtsUs;
    public long lastSentUs;

    public EncoderCallbackState(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    /** Hands an encoded frame to the listener on its executor. */
    public void sendFrame(EncodedFrame frame, StreamListener listener, Executor executor) {
        executor.execute(() -> listener.onEncodedData(frame));
    }

    /** The end of the stream was reached: nothing more is sent. */
    public void finishEos() {
        endOfStream = true;
    }
}
