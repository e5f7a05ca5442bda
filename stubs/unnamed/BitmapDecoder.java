package unnamed;

/** Stand-in for renamed library constants; NODE_KIND is the key of the continuation interceptor. */
public final class BitmapDecoder {
    public static final NodeKey NODE_KIND = new NodeKey() {};

    private BitmapDecoder() {}
}
