package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The handle of a WavRecordTask (kind 0 writes WAV, kind 1 copies the audio track): cancel raises
 * the flag that the task checks between buffers; the task then deletes its output and reports.
 */
public final class WavHandle implements RecordingHandle {
    public final AtomicBoolean cancelled;
    public final byte kind;

    public WavHandle(AtomicBoolean cancelled, byte kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        this.cancelled.set(true);
    }
}
