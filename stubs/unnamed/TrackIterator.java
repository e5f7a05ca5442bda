package unnamed;

/** Stand-in for Compose foundation's ClicksCounter: how many clicks in a row the current press makes (1 single, 2 double, 3 triple). */
public final class TrackIterator {
    public int clicks;
}
