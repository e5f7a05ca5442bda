package unnamed;

/** A source file of an export as it was when the project was loaded: path, duration, fingerprint and time of change. */
public final class ExportSource {
    public final String path;
    public final long durationMs;
    public final String fingerprint;
    public final long modifiedTime;

    public ExportSource(String path, long durationMs, String fingerprint, long modifiedTime) {
        this.path = path;
        this.durationMs = durationMs;
        this.fingerprint = fingerprint;
        this.modifiedTime = modifiedTime;
    }
}
