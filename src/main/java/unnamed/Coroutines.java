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

    /**
     * Re-entry of a library-internal suspend function from its frame (CoroutineResumeState): its
     * body is not in the app, so a resumed call completes with no value (Unit).
     */
    public static Object handleRpcResponse(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalArgumentException with the message when the expression is false. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkState under the names some callers use (a null message gives none). */
    public static void verify(String message, boolean expression) {
        checkState(message, expression);
    }

    public static void check(String message, boolean expression) {
        checkState(message, expression);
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

    /**
     * Opens a variable-length SafeParcelable block with the id (20293 for the object header):
     * writes the id with the long-size marker and a size placeholder, and gives the data position
     * to pass to finishHeader.
     */
    public static int beginHeader(android.os.Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the block opened at start by writing its size into the placeholder. */
    public static void finishHeader(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes a SafeParcelable field header: the field id and the size of the value that follows. */
    public static void writeFieldHeader(android.os.Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** As writeFieldHeader. */
    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        writeFieldHeader(parcel, id, size);
    }

    /** Writes the list as SafeParcelable field id (nothing for a null list). */
    public static void writeList(android.os.Parcel parcel, int id, java.util.List list) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeList(parcel, id, list, false);
    }

    /** Cache of the Outlined.Delete icon. */
    public static ImageVector deleteIcon;

    /** Outlined.Delete, built on first use. */
    public static ImageVector deleteIcon() {
        if (deleteIcon == null) {
            deleteIcon = new ImageVectorBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return deleteIcon;
    }

    /** A new 4x4 identity matrix (OpenGL column-major order). */
    public static float[] newIdentityMatrix() {
        float[] matrix = new float[16];
        android.opengl.Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    /** Compose foundation's Modifier.background(color, shape): the modifier followed by a background of the color in the shape. */
    public static ModifierChain scoped(ModifierChain modifier, Object color, Object shape) {
        return modifier.then(new ModifierChain.Element("background", color, shape));
    }

    /** The video error panel's buttons: cancel and retry. */
    public static final FlowCollector2 cancelButtonContent = new PanelButtonText("\u53d6\u6d88");
    public static final FlowCollector2 confirmButtonContent = new PanelButtonText("\u91cd\u8bd5");

    /** Kotlin's require(condition): IllegalArgumentException("Failed requirement.") when it is false. */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
