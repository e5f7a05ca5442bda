package unnamed;

import android.media.AudioRecord;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX's AudioStreamImpl: its AudioRecord, started flag, callback and executor, and recording callback. */
public abstract class StreamConfig {
    public final AtomicBoolean started = new AtomicBoolean();
    public AudioRecord audioRecord;
    public StreamCallback callback;
    public Executor callbackExecutor;
    public StreamCallbackImpl recordingCallback;

    /** Throws when the stream was released. */
    public abstract void checkNotReleased();
}
