package unnamed;

/** Stand-in for CameraX's ProcessingRequest (renamed rd4): a its id, h the request it belongs to. */
public final class rd4 {
    public final int a;
    public final eo4 h;

    public rd4(int a, eo4 h) {
        this.a = a;
        this.h = h;
    }
}
