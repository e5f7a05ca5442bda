package unnamed;

/**
 * Stand-in for renamed library constants; NODE_KIND is the key of the continuation interceptor; the
 * layout-node setters (ComposeNodeFactory's) and the nine box alignments (Alignment.TopStart ...).
 */
public final class BitmapDecoder {
    public static final NodeKey NODE_KIND = new NodeKey() {};
    /** The key of the coroutine exception handler (CoroutineExceptionHandler.Key). */
    public static final NodeKey HANDLER_KEY = new NodeKey() {};
    /** The shared default value that mc2 (a graphics layer implementation) holds as its field a. */
    public static final BitmapDecoder DEFAULT = new BitmapDecoder();

    public static final NodeUpdater setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
    public static final NodeUpdater setLocalMap = ComposeNodeFactory.setLocalMap;
    public static final NodeUpdater setModifier = ComposeNodeFactory.setModifier;
    public static final NodeUpdater setKeyHash = ComposeNodeFactory.setKeyHash;

    public static final BoxAlignment topStart = new BoxAlignment(-1.0f, -1.0f);
    public static final BoxAlignment topCenter = new BoxAlignment(0.0f, -1.0f);
    public static final BoxAlignment topEnd = new BoxAlignment(1.0f, -1.0f);
    public static final BoxAlignment centerStart = new BoxAlignment(-1.0f, 0.0f);
    public static final BoxAlignment center = new BoxAlignment(0.0f, 0.0f);
    public static final BoxAlignment centerEnd = new BoxAlignment(1.0f, 0.0f);
    public static final BoxAlignment bottomStart = new BoxAlignment(-1.0f, 1.0f);
    public static final BoxAlignment bottomCenter = new BoxAlignment(0.0f, 1.0f);
    public static final BoxAlignment bottomEnd = new BoxAlignment(1.0f, 1.0f);

    private BitmapDecoder() {}
}
