package unnamed;

/** A marker object told apart by kind; SpeedSeekPlayer's DEFAULT_MARKER is kind 1. */
public final class Marker {
    public final byte kind;

    public Marker(byte kind) {
        this.kind = kind;
    }
}
