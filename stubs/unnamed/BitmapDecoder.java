package unnamed;

/** Stand-in for renamed library constants; NODE_KIND is the key of the continuation interceptor. */
public final class BitmapDecoder {
    public static final NodeKey NODE_KIND = new NodeKey() {};
    /** The key of the coroutine exception handler (CoroutineExceptionHandler.Key). */
    public static final NodeKey HANDLER_KEY = new NodeKey() {};
    /** The shared default value that mc2 (a graphics layer implementation) holds as its field a. */
    public static final BitmapDecoder DEFAULT = new BitmapDecoder();

    private BitmapDecoder() {}
}
