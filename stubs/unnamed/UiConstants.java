package unnamed;

/** Stand-in for Compose UI constants under one name: the layout-node setters (ComposeUiNode), the common alignments and the infinite-animation policy key. */
public final class UiConstants {
    public static final NodeUpdater SET_MEASURE_POLICY = ComposeNodeFactory.setMeasurePolicy;
    public static final NodeUpdater SET_LOCALS = ComposeNodeFactory.setLocalMap;
    public static final NodeUpdater SET_MODIFIER = ComposeNodeFactory.setModifier;
    public static final NodeUpdater SET_KEY_HASH = ComposeNodeFactory.setKeyHash;
    /** As the SET_ names, under the names the box code reads. */
    public static final NodeSetter setMeasurePolicy = BitmapDecoder.SetMeasurePolicy;
    public static final NodeUpdater setLocals = SET_LOCALS;
    public static final NodeSetter setModifier = BitmapDecoder.SetModifier;
    public static final NodeSetter setCompositeKeyHash = BitmapDecoder.SetCompositeKeyHash;
    /** The locals setter as a NodeSetter, under the name the music panel reads. */
    public static final NodeSetter setLocalMap = BitmapDecoder.SetLocalMap;
    /** Alignment.TopStart and Alignment.Center, as BitmapDecoder holds them. */
    public static final BoxAlignment topStart = BitmapDecoder.topStart;
    public static final BoxAlignment center = BitmapDecoder.center;
    /** Alignment.CenterHorizontally (horizontal bias 0). */
    public static final BoxAlignment CENTER_HORIZONTALLY = new BoxAlignment(0.0f, 0.0f);
    /** Alignment.CenterVertically (vertical bias 0). */
    public static final BoxAlignment CENTER_VERTICALLY = new BoxAlignment(0.0f, 0.0f);
    /** Alignment.Start (horizontal bias -1). */
    public static final BoxAlignment START = new BoxAlignment(-1.0f, 0.0f);
    /** InfiniteAnimationPolicy.Key: the context element that takes over infinite animations. */
    public static final androidx.compose.ui.platform.InfiniteAnimationPolicy.Key INFINITE_POLICY_KEY = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key;

    private UiConstants() {
    }

    /** Alignment.Start, CenterHorizontally and CenterVertically as the music panel reads them (BitmapDecoder's biases). */
    public static final BoxAlignment start = BitmapDecoder.Start;
    public static final BoxAlignment centerHorizontally = CENTER_HORIZONTALLY;
    public static final BoxAlignment centerVertically = BitmapDecoder.CenterVertically;
}
