package unnamed;

/** Stand-in for Compose foundation's text selection manager: handles a tap while a selection is shown. */
public interface SelectionHandler {
    void handleTap(PackedOffset position);
}
