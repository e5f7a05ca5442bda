package unnamed;

/** Stand-in for Compose foundation's Selection: its start and end anchors and whether it runs backwards. */
public final class EdgePair {
    public final PositionInfo start;
    public final PositionInfo end;
    public final boolean crossed;

    public EdgePair(PositionInfo start, PositionInfo end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }
}
