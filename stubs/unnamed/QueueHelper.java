package unnamed;

/**
 * Stand-in for library helpers the renamed code calls through one name (QueueHelper): coroutines' count
 * check and hex address, Compose UI's AndroidView holder and node invalidation, Material's Close icon and drag-handle tokens,
 * and Guava's AbstractFuture.AtomicHelper.
 */
public abstract class QueueHelper {
    /** Material3's drag-handle tokens: 32 x 4 dp in the on-surface-variant colour. */
    public static final float dragHandleWidth = 32f;
    public static final float dragHandleHeight = 4f;
    public static final ColorTokens dragHandleColor = ColorTokens.ON_SURFACE_VARIANT;

    /** Throws when a parallelism or count is negative. */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Expected a non-negative value, but got " + value);
        }
    }

    /** The Android view holder of an AndroidView node; throws when the node hosts none. */
    public static ViewFactoryHolder viewHolderOf(ComposeNodeState node) {
        ViewFactoryHolder holder = node.interopViewFactoryHolder;
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }

    private static ImageVector closeIcon;

    /** Material's Outlined.Close icon (an X in a 24x24 viewport), built on first use and then reused. */
    public static ImageVector closeIcon() {
        ImageVector icon = closeIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(19.0F, 6.41F);
        path.lineTo(17.59F, 5.0F);
        path.lineTo(12.0F, 10.59F);
        path.lineTo(6.41F, 5.0F);
        path.lineTo(5.0F, 6.41F);
        path.lineTo(10.59F, 12.0F);
        path.lineTo(5.0F, 17.59F);
        path.lineTo(6.41F, 19.0F);
        path.lineTo(12.0F, 13.41F);
        path.lineTo(17.59F, 19.0F);
        path.lineTo(19.0F, 17.59F);
        path.lineTo(13.41F, 12.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ColorValues.defaultColor));
        return closeIcon = builder.build();
    }

    /** The object's identity hash code in hex, as toString methods show it. */
    public static String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /** Compose UI's invalidateMeasurement for a modifier node: its layout node is measured again. */
    public static void invalidateNode(ModifierNode node) {
        node.layoutNode.remeasureRequested = true;
    }

    // Guava's AbstractFuture.AtomicHelper: the atomic steps on a future's waiter list, listener
    // list and value (FieldUpdaterHelper does them with field updaters).
    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract boolean casHead(AbstractFuture future, Waiter expect, Waiter update);

    public abstract boolean casStatus(AbstractFuture future, Status expect, Status update);

    public abstract boolean casState(AbstractFuture future, Object expect, Object update);

    public abstract Waiter getAndSetHead(AbstractFuture future);

    public abstract Status getAndSetStatus(AbstractFuture future);
}
