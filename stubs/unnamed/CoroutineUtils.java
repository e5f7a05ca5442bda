package unnamed;

/** Stand-in for a precondition helper: checkState throws with the message when the condition is false. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** As Coroutines.beginHeader: opens a SafeParcelable block with the id and gives its data position. */
    public static int beginHeader(android.os.Parcel parcel, int id) {
        return Coroutines.beginHeader(parcel, id);
    }

    /** As Coroutines.finishHeader: closes the block opened at start. */
    public static void finishHeader(android.os.Parcel parcel, int start) {
        Coroutines.finishHeader(parcel, start);
    }

    /** Writes the string as SafeParcelable field id (nothing for a null string). */
    public static void writeString(android.os.Parcel parcel, int id, String value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** Kotlin's launch with its default arguments, as Coroutines.launch. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return Coroutines.launch(scope, context, start, block, defaults);
    }

    /**
     * Kotlin's async with its default arguments (bit 1: empty context, bit 2: default start); the
     * result is a DeferredJob completed with the block's value or failure.
     */
    public static DeferredJob async(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        DeferredJob result = new DeferredJob();
        kotlinx.coroutines.Deferred<?> running = kotlinx.coroutines.BuildersKt.async(scope,
                (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
        running.invokeOnCompletion(cause -> {
            if (cause == null) {
                result.tryComplete(running.getCompleted());
            } else {
                result.completeExceptionally(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        return result;
    }

    /** Modifier.background(color, shape), as BackgroundModifiers.background. */
    public static ModifierChain background(ModifierChain modifier, long color, ClickHandler shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }
}
