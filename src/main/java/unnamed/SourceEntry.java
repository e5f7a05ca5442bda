package unnamed;

/** One source listed in the editor: its key, name, detail (with a fallback) and time span. */
public final class SourceEntry {
    public final String key;
    public final String name;
    public final String detail;
    public final String fallbackDetail;
    public final long start;
    public final long end;

    public SourceEntry(String key, String name, String detail, String fallbackDetail, long start, long end) {
        this.key = key;
        this.name = name;
        this.detail = detail;
        this.fallbackDetail = fallbackDetail;
        this.start = start;
        this.end = end;
    }
}
