package unnamed;

/** Stand-in for Compose foundation's TextContextMenuComponent: one entry of a text context menu, by its key. */
public class FilterItem {
    public final Object key;

    public FilterItem(Object key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "FilterItem(" + key + ")";
    }
}
