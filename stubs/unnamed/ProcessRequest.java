package unnamed;

/** Stand-in for a request submitted to a CameraX surface processor; kind 1 a snapshot. */
public final class ProcessRequest {
    public final Processor processor;
    public final SnapshotParams params;
    public final byte kind;

    public ProcessRequest(Processor processor, SnapshotParams params, byte kind) {
        this.processor = processor;
        this.params = params;
        this.kind = kind;
    }
}
