package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Shared checks (media3/Guava Preconditions forms) and color helpers that the code calls through one name. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** A future of the step run on the input's value once it is there (the step's own future). */
    public static ChainedFuture transform(com.google.common.util.concurrent.ListenableFuture input, com.google.common.util.concurrent.AsyncFunction step, java.util.concurrent.Executor executor) {
        return new ChainedFuture(com.google.common.util.concurrent.Futures.transformAsync(input, step, executor));
    }

    /** Runs the callback on the executor when the future completes. */
    public static void addCallback(com.google.common.util.concurrent.ListenableFuture future, com.google.common.util.concurrent.FutureCallback callback, java.util.concurrent.Executor executor) {
        com.google.common.util.concurrent.Futures.addCallback(future, callback, executor);
    }

    /** A view of the future that a caller cannot cancel it through. */
    public static com.google.common.util.concurrent.ListenableFuture nonCancellable(com.google.common.util.concurrent.ListenableFuture future) {
        return com.google.common.util.concurrent.Futures.nonCancellationPropagating(future);
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkStateWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with the template filled with the arguments when the expression is false. */
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    /** Throws IllegalArgumentException with the template filled with the value when the expression is false. */
    public static void checkArgument(String template, Object value, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, value));
        }
    }

    /** Throws IllegalArgumentException with the template filled with the value when the expression is false. */
    public static void checkIntArgument(int value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, value));
        }
    }

    /** The value, when it is not null; else NullPointerException with the message. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** A new scheduled executor with one thread. */
    public static ScheduledExecutorService newScheduler() {
        return Executors.newSingleThreadScheduledExecutor();
    }

    /** The ARGB int of a packed sRGB Compose color (its upper 32 bits). */
    public static int toColorInt(long color) {
        return (int) (color >>> 32);
    }

    /** Fills each %s of the template with the next argument, as Guava's lenientFormat does. */
    private static String format(String template, Object... args) {
        StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(template, start, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Interpolates two packed sRGB Compose colors at the fraction, in the Oklab color space as
     * Compose's lerp does; alpha is interpolated linearly.
     */
    public static long lerpColor(float fraction, long start, long stop) {
        float[] a = toOklab(toColorInt(start));
        float[] b = toOklab(toColorInt(stop));
        float t = Math.max(0.0f, Math.min(1.0f, fraction));
        float[] mixed = new float[4];
        for (int i = 0; i < 4; i++) {
            mixed[i] = a[i] + (b[i] - a[i]) * t;
        }
        return ((long) fromOklab(mixed)) << 32;
    }

    private static float[] toOklab(int argb) {
        double r = toLinear(((argb >> 16) & 0xff) / 255.0);
        double g = toLinear(((argb >> 8) & 0xff) / 255.0);
        double b = toLinear((argb & 0xff) / 255.0);
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new float[] {
            (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
            (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
            (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s),
            ((argb >>> 24) & 0xff) / 255.0f
        };
    }

    private static int fromOklab(float[] lab) {
        double l = lab[0] + 0.3963377774 * lab[1] + 0.2158037573 * lab[2];
        double m = lab[0] - 0.1055613458 * lab[1] - 0.0638541728 * lab[2];
        double s = lab[0] - 0.0894841775 * lab[1] - 1.2914855480 * lab[2];
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        int r = toChannel(4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s);
        int g = toChannel(-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s);
        int b = toChannel(-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s);
        int alpha = (int) Math.round(Math.max(0.0, Math.min(1.0, lab[3])) * 255.0);
        return (alpha << 24) | (r << 16) | (g << 8) | b;
    }

    private static double toLinear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    private static int toChannel(double linear) {
        double c = Math.max(0.0, Math.min(1.0, linear));
        double encoded = c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1.0 / 2.4) - 0.055;
        return (int) Math.round(encoded * 255.0);
    }

    /**
     * The image source that the map names: a non-blank path under pathKey, else bytes under
     * dataKey; null when it names neither.
     */
    public static SourceRef imageSource(String pathKey, String dataKey, java.util.Map<?, ?> map) {
        Object pathValue = map.get(pathKey);
        String path = pathValue instanceof String && !StringUtils.isBlank((String) pathValue) ? (String) pathValue : null;
        Object dataValue = map.get(dataKey);
        byte[] data = dataValue instanceof byte[] && ((byte[]) dataValue).length > 0 ? (byte[]) dataValue : null;
        if (path == null && data == null) {
            return null;
        }
        return path != null ? new SourceRef(path, null) : new SourceRef(null, data);
    }

    /** Compose UI's requireCoordinator for a node kind; only layout coordinates (kind 8 here) are asked for, which Compose gives as requireLayoutCoordinates. */
    public static androidx.compose.ui.layout.LayoutCoordinates requireCoordinator(androidx.compose.ui.node.DelegatableNode node, int kind) {
        return androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node);
    }

    /** Compose UI's requireCoordinator for a draw node (a ModifierNode): the coordinator it is attached to. */
    public static NodeCoordinator requireCoordinator(DrawNode node, int kind) {
        return ((ModifierNode) node).coordinator;
    }

    /** Compose UI's requireLayoutNode for any modifier node: the layout node that holds it. */
    public static ComposeNodeState nodeOf(ModifierNode node) {
        return node.layoutNode;
    }

    /** Compose UI's requireLayoutNode for a locals-reading node (a ModifierNode): the layout node that holds it. */
    public static ComposeNodeState requireLayoutNode(LocalConsumer node) {
        return ((ModifierNode) node).layoutNode;
    }

    /** Cache of the Outlined.FormatSize icon, built on first use by its caller. */
    public static ImageVector formatSize;
    /** Cache of the Outlined.Add icon. */
    public static ImageVector addIcon;

    /** Outlined.Add, built on first use. */
    public static ImageVector addIcon() {
        if (addIcon == null) {
            addIcon = new ImageVectorBuilder("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return addIcon;
    }

    /** The future side of a completer, as a FutureResult. */
    public static FutureResult asFuture(CompleterHolder holder) {
        return holder;
    }

    /** Compose's requireOwner: the owner of the focus target's layout node; a detached node throws. */
    public static Object requireOwner(FocusTarget target) {
        Object owner = target.layoutNode == null ? null : target.layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
