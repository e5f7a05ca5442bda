package unnamed;

/** Stand-in for a renamed library value pair: c the payload (a dispatcher, or an RTSP session id), b a number (the session timeout in seconds). */
public final class lj0 {
    public Object c;
    public long b;

    public lj0(Object c, long b) {
        this.c = c;
        this.b = b;
    }
}
