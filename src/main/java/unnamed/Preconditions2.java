package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality and precondition helpers shared by the app's classes. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for the late-set property named. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Whether the permission is granted to the app (0, PERMISSION_GRANTED) or not (-1). */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** As checkSelfPermission. */
    public static int checkPermission(android.content.Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** The executor that runs tasks on the context's main thread. */
    public static java.util.concurrent.Executor mainExecutor(android.content.Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }

    /** As throwUninitialized: the late-set property named was read before it was set. */
    public static void reportMissing(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** As throwUninitialized: the late-set property named was read before it was set. */
    public static void checkInitialized(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Null-safe equality, as areEqual. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Null-safe equality, as areEqual. */
    public static boolean objectsEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Drops the stack frames up to and including the last one of the named class, and gives the throwable back. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }

    /** Throws for a lateinit property read before it was set (Kotlin's throwUninitializedPropertyAccessException). */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Compose's Rect(offset, size): the rectangle at a packed offset with a packed size (float bits, x or width high). */
    public static Region regionAt(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Region(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** Compose foundation's Canvas(modifier, onDraw): as CanvasDrawer.draw. */
    public static void effect(ModifierChain modifier, ActionHandler onDraw, Composer composer, int changed) {
        CanvasDrawer.draw(modifier, onDraw, composer, changed);
    }

    /** As regionAt, as a RectHolder: the rectangle at a packed offset with a packed size. */
    public static RectHolder rectOf(long offset, long size) {
        Region r = regionAt(offset, size);
        return new RectHolder(r.left, r.top, r.right, r.bottom);
    }

    /** Kotlin's === : whether the two are the same object. */
    public static boolean isSame(Object first, Object second) {
        return first == second;
    }

    /**
     * CameraX's DeferrableSurfaces.incrementAll: one user more on each surface (ResolutionConfig);
     * if one is closed, those already counted get their user back and the failure is thrown.
     */
    public static void incrementAll(java.util.List surfaces) throws DeferrableSurfaceClosed {
        int counted = 0;
        try {
            for (; counted < surfaces.size(); counted++) {
                ((ResolutionConfig) surfaces.get(counted)).incrementUseCount();
            }
        } catch (DeferrableSurfaceClosed e) {
            for (int i = counted - 1; i >= 0; i--) {
                ((ResolutionConfig) surfaces.get(i)).cancel();
            }
            throw e;
        }
    }
}
