package unnamed;

/**
 * One video clip as the editor's clip list shows it: its id, where it sits on the timeline
 * (startTime to endTime, ms, end exclusive) and the key of its thumbnail in the thumbnail map.
 */
public final class ClipListEntry {
    public final String id;
    public final long startTime;
    public final long endTime;
    public final Object thumbnailKey;

    public ClipListEntry(String id, long startTime, long endTime, Object thumbnailKey) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.thumbnailKey = thumbnailKey;
    }
}
