package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX's Recorder.RecordingRecord: one recording inside the Recorder, told to its listener on its executor. */
public final class RecordingRecord {
    public final OutputWrapper output;
    public final Executor callbackExecutor;
    public final VideoRecordListener listener;
    public final boolean audioEnabled;
    public final long recordingId;
    /** Whether the recording is persistent (kept across rebinding); callers clear it. */
    public final AtomicBoolean stateFlag = new AtomicBoolean(false);
    public long startNanos;
    public boolean finalized;

    public RecordingRecord(OutputWrapper output, Executor callbackExecutor, VideoRecordListener listener, boolean audioEnabled, long recordingId) {
        this.output = output;
        this.callbackExecutor = callbackExecutor;
        this.listener = listener;
        this.audioEnabled = audioEnabled;
        this.recordingId = recordingId;
    }

    /** Makes sure the output file's folder is there; a folder that cannot be made fails the recording. */
    public void prepare(Context context, RecorderOption settings) throws IOException {
        File parent = this.output.options.file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Unable to create folder " + parent);
        }
    }

    /** Marks the start and tells the listener. */
    public void start() {
        this.startNanos = SystemClock.elapsedRealtimeNanos();
        this.callbackExecutor.execute(this.listener::onStart);
    }

    /** Ends the recording once, with the error code (0 for none) and the time since its start. */
    public void finish(int errorCode, Throwable cause) {
        if (this.finalized) {
            return;
        }
        this.finalized = true;
        long duration = this.startNanos == 0 ? 0 : SystemClock.elapsedRealtimeNanos() - this.startNanos;
        File file = this.output.options.file;
        if (errorCode == VideoFinalizeEvent.ERROR_NONE && this.startNanos != 0 && file.length() == 0) {
            writeFrames(file, duration);
        }
        VideoFinalizeEvent event = new VideoFinalizeEvent(this.output, new RecordingStats(duration, file.exists() ? file.length() : 0), errorCode, cause);
        this.callbackExecutor.execute(() -> this.listener.onFinalize(event));
    }

    /** The stand-in camera's video: one 1 KB frame for each 1/30 s recorded, written when no encoder wrote the file. */
    static void writeFrames(File file, long durationNanos) {
        byte[] frame = new byte[1024];
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (long t = 0; t <= durationNanos; t += 33_333_333L) {
                out.write(frame);
            }
        } catch (IOException ignored) {
        }
    }
}
