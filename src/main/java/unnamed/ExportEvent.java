package unnamed;

/** How a video editor export ended: ExportDone with its result, or ExportCancelled with a message. */
public interface ExportEvent {
}
