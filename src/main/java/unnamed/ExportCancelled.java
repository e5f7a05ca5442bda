package unnamed;

/** A video editor export that was cancelled or failed, with the message shown for it. */
public final class ExportCancelled implements ExportEvent {
    public final String message;

    public ExportCancelled(String message) {
        this.message = message;
    }
}
