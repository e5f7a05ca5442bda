package unnamed;

/** Stand-in for Compose text's TextIndent: first-line and rest-line indents, each a packed TextUnit. */
public final class PackedLongPair {
    public final long firstLine;
    public final long restLine;

    public PackedLongPair(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
