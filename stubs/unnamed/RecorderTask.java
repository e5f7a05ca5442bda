package unnamed;

/** Stand-in for the Recorder's queued step that starts a pending recording: kind 0 from idle, kind 1 from error (resetting first). */
public final class RecorderTask implements Runnable {
    public final Recorder recorder;
    public final byte kind;

    public RecorderTask(Recorder recorder, byte kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.recorder.reset();
        }
        this.recorder.startPendingRecording();
    }
}
