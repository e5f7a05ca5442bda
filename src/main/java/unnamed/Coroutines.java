package unnamed;

import java.util.Locale;

/** Shared checks (the argument and state preconditions that the app's classes call). */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Kotlin's launch with its default arguments: bit 1 of defaults takes the empty context for
     * context, bit 2 CoroutineStart.DEFAULT for start.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Gives the value back when it lies in lower..upper, else throws IllegalArgumentException naming it. */
    public static int checkRange(int value, int lower, int upper, String valueName) {
        if (value < lower) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", valueName, lower, upper));
        }
        if (value > upper) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", valueName, lower, upper));
        }
        return value;
    }

    /** Compose's Modifier.background(color, shape): the modifier followed by a background. */
    public static ModifierChain withPadding(ModifierChain modifier, long color, Object shape) {
        return modifier.then(new ModifierChain.Element("background", color, shape));
    }
}
