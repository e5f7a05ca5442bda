package unnamed;

/** Stand-in for a library pair of ints made with a kind; kind 8 is the text input client (first: its type, second: its id). */
public final class TaggedPair {
    public final byte kind;
    public final int first;
    public final int second;

    public TaggedPair(byte kind, int first, int second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
