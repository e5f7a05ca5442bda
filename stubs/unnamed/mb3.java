package unnamed;

/** Stand-in for Media3's MediaItem.ClippingConfiguration under its renamed name: built from rv1; a is buildUpon. */
public final class mb3 {
    public final long startPositionUs;
    public final long endPositionUs;

    public mb3(rv1 builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
    }

    public rv1 a() {
        return new rv1().b(startPositionUs).a(endPositionUs);
    }
}
