/*
 * Points into an EntryCollection, starting at index -1, before the first entry.
 */
package unnamed;

public final class SelectionCursor {
    public final EntryCollection entries;
    public int currentIndex;

    public SelectionCursor(EntryCollection entries) {
        this.entries = entries;
        this.currentIndex = -1;
    }
}
