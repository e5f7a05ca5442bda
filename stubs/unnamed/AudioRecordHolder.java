package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's AudioSource as its callback is set: its state, and the recording callback with its executor. */
public class AudioRecordHolder {
    /** The source state (its ordinal: 0 configured, 1 started, 2 paused). */
    public int state;
    public Executor callbackExecutor;
    public HevcDetector recordingCallback;
}
