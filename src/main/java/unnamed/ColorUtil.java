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
}
