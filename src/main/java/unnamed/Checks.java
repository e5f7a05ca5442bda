package unnamed;

/** Shared argument, state and failure checks (Kotlin's require/check/error and Guava's Preconditions). */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** The index, when it lies in 0..size-1; else IndexOutOfBoundsException. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
        return index;
    }

    /** The value, when it is not null; else NullPointerException naming it. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    /** The value, when it is not null; else IllegalStateException. */
    public static <T> T verify(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    /** The value, when it is not null; else IllegalArgumentException. */
    public static <T> T requireValid(T value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /** Null-safe equality, as Preconditions2.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Preconditions2.areEqual(first, second);
    }

    /** Throws IllegalArgumentException with the message (a failed requirement). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message (a failed requirement). */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message (a failed requirement). */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message (a required argument is missing). */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException: a branch that should not be reached. */
    public static void failUnexpected() {
        throw new IllegalStateException("Unexpected state");
    }

    /** Throws UnsupportedOperationException. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** Throws IllegalArgumentException with the message (a rejected argument, e.g. a bad SMB host). */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Packs an ARGB int as a Compose color value (the ARGB in the upper 32 bits). */
    public static long toColor(int argb) {
        return ((long) argb) << 32;
    }

    /** Compose's Color(argb): the ARGB int packed into the high 32 bits of an sRGB color long. */
    public static long fromInt(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** Compose UI's MutableVector.pop for a node walk: the last node pushed, taken off the stack, or null when the stack is null or empty. */
    public static ModifierNode pop(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        ModifierNode last = (ModifierNode) stack.content[stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
