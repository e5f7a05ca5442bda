package unnamed;

/** A source's summary: its label ("name|detail") between its start and end. */
public final class Summary {
    public final long start;
    public final String label;
    public final long end;

    public Summary(long start, String label, long end) {
        this.start = start;
        this.label = label;
        this.end = end;
    }
}
