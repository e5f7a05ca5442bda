package unnamed;

/** Stand-in for Compose foundation's TextContextMenuSeparator: the one separator entry of a text context menu. */
public final class FilterMarker extends FilterItem {
    public static final FilterMarker SEPARATOR = new FilterMarker();

    private FilterMarker() {
        super("TextContextMenuSeparator");
    }
}
