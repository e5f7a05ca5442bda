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
    /** As setKeyHash, under the name MediaUtils uses. */
    public static final NodeUpdater setCompositeKeyHash = ComposeNodeFactory.setKeyHash;
    /** Alignment.CenterVertically. */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /** The layout-node setters as NodeSetters (the same work as ComposeNodeFactory's). */
    public static final NodeSetter SetMeasurePolicy = ComposeNodeFactory.setMeasurePolicy::apply;
    public static final NodeSetter SetLocalMap = ComposeNodeFactory.setLocalMap::apply;
    public static final NodeSetter SetCompositionId = ComposeNodeFactory.setKeyHash::apply;
    public static final NodeSetter SetCompositeKeyHash = SetCompositionId;
    public static final NodeSetter SetModifier = ComposeNodeFactory.setModifier::apply;

    /** Column's default horizontal alignment (Alignment.Start) and Row's default vertical one (Alignment.Top). */
    public static final androidx.compose.ui.Alignment.Horizontal COLUMN_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Vertical ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTop();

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

    /** Alignment.Start (horizontal), Alignment.Top and Alignment.CenterVertically (vertical), as biases. */
    public static final BoxAlignment Start = new BoxAlignment(-1.0f, 0.0f);
    public static final BoxAlignment Top = new BoxAlignment(0.0f, -1.0f);
    public static final BoxAlignment CenterVertically = new BoxAlignment(0.0f, 0.0f);

    /** Box's default content alignment (Alignment.TopStart) and the measure-policy setter under the box code's name. */
    public static final BoxAlignment boxAlignment = topStart;
    public static final NodeUpdater setLayout = setMeasurePolicy;

    /** Where the clip list puts a clip's index label in its tile (Alignment.TopStart). */
    public static final BoxAlignment labelAlignment = topStart;
}
