package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Shared array helpers (Kotlin's array extensions: copyInto, copyOfRange, joinToString, contains, indexOf, toList). */
public final class ArrayConverter {
    private ArrayConverter() {
    }

    /** Copies src[start, end) into dest from destOffset. */
    public static Object[] copyInto(int destOffset, int start, int end, Object[] src, Object[] dest) {
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }

    /**
     * Copies src[0, end) into dest from destOffset. The mask marks defaulted arguments as
     * Kotlin's copyInto$default does: 2 the offset (0), 8 the end (src.length).
     */
    public static Object[] copyIntoWithDefaults(int destOffset, int end, int mask, Object[] src, Object[] dest) {
        int offset = (mask & 2) != 0 ? 0 : destOffset;
        int last = (mask & 8) != 0 ? src.length : end;
        System.arraycopy(src, 0, dest, offset, last);
        return dest;
    }

    /** Copies src[start, end) into dest from destOffset. */
    public static int[] copyIntoInts(int destOffset, int[] src, int start, int end, int[] dest) {
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }

    /**
     * Copies src into dest. The mask marks defaulted arguments as Kotlin's copyInto$default does:
     * 2 the offset (0), 4 the start (0), 8 the end (src.length, the only end the callers use).
     */
    public static int[] copyInto(int destOffset, int[] src, int start, int mask, int[] dest) {
        int offset = (mask & 2) != 0 ? 0 : destOffset;
        int from = (mask & 4) != 0 ? 0 : start;
        System.arraycopy(src, from, dest, offset, src.length - from);
        return dest;
    }

    /** The bytes from (inclusive) to (exclusive) as a new array. */
    public static byte[] copyRange(byte[] bytes, int from, int to) {
        if (to > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, from, to);
    }

    /** The bytes' texts (through the transform) joined with the separator. */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            if (transform != null && (mask & 32) == 0) {
                sb.append((CharSequence) transform.invoke(bytes[i]));
            } else {
                sb.append(bytes[i]);
            }
        }
        return sb.toString();
    }

    /** As joinToString. */
    public static String joinToString$default(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return joinToString(bytes, separator, transform, mask);
    }

    /** Whether the array holds the value. */
    public static boolean contains(int[] array, int value) {
        return indexOf(value, array) >= 0;
    }

    /** The first index of the value in the array, or -1. */
    public static int indexOf(int value, int[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** A new list of the array's items. */
    public static <T> List<T> toList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** A read-only list of the items. */
    public static <T> List<T> listOf(T[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /** A read-only set of the items, in their first order. */
    public static <T> Set<T> setOf(T[] items) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }
}
