package unnamed;

/** Stand-in for CameraX's Recording: the handle of one recording; closing it stops the recording. */
public final class Recording {
    public final Recorder recorder;
    public final long recordingId;
    public final OutputWrapper output;
    public boolean closed;

    /** A handle made already closed stands for a recording that failed to start. */
    public Recording(Recorder recorder, long recordingId, OutputWrapper output, boolean closed) {
        this.recorder = recorder;
        this.recordingId = recordingId;
        this.output = output;
        this.closed = closed;
    }

    /** Stops the recording; later calls do nothing. */
    public void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.recorder.stop(this.recordingId);
    }
}
