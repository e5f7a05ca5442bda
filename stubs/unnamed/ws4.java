package unnamed;

/** Stand-in for Media3's RtspRequest (renamed ws4): b the method, c the headers. */
public final class ws4 {
    public final int b;
    public final is4 c;

    public ws4(int b, is4 c) {
        this.b = b;
        this.c = c;
    }
}
