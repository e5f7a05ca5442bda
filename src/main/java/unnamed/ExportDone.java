package unnamed;

/** A video editor export that finished, with its result. */
public final class ExportDone implements ExportEvent {
    public final VideoExportResult result;

    public ExportDone(VideoExportResult result) {
        this.result = result;
    }
}
