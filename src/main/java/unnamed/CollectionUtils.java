package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Shared collection helpers (the Kotlin collections extensions the code calls as statics). */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** A read-only list of the items, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /** A read-only set of the items, in their first order. */
    public static <T> Set<T> setOf(T[] items) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }

    /** A new list holding the items of the iterable, in order. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /** A new mutable list holding the items, in order. */
    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A new list copying the collection. */
    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A new insertion-ordered set of the items. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /** A new insertion-ordered set of the collection's items. */
    public static <T> Set<T> asSet(Collection<? extends T> items) {
        return new LinkedHashSet<>(items);
    }

    /** The items without repeats, in their first order. */
    public static <T> List<T> distinctOf(Iterable<? extends T> items) {
        return new ArrayList<>(toSet(items));
    }

    /** The size when the iterable is a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** The first item; NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> items) {
        Iterator<? extends T> iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** The first item, or null when there is none. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** The last item; NoSuchElementException when the list is empty. */
    public static <T> T last(List<? extends T> items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    /** The item at the index, or null when the index is out of range. */
    public static <T> T getOrNull(int index, List<? extends T> items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** A new list: the collection's items and then the item. */
    public static <T> List<T> plus(Collection<? extends T> items, T item) {
        ArrayList<T> list = new ArrayList<>(items.size() + 1);
        list.addAll(items);
        list.add(item);
        return list;
    }

    /** A new list: the collection's items and then the other items. */
    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> others) {
        ArrayList<T> list = new ArrayList<>(items);
        for (T item : others) {
            list.add(item);
        }
        return list;
    }

    /** The first count items (all when there are fewer). */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (list.size() == count) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    /** A new list with the items in reverse order. */
    public static <T> List<T> reversed(Iterable<? extends T> items) {
        List<T> list = toList(items);
        Collections.reverse(list);
        return list;
    }

    /** A new list of the items sorted by the comparator (stable). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> list = toList(items);
        list.sort(comparator);
        return list;
    }

    /**
     * Joins the items' texts with the separator between them, inside prefix and postfix. The mask
     * marks defaulted arguments as Kotlin's joinToString$default does: bit 2 prefix, bit 4 postfix,
     * bit 32 (or a null transform) plain String.valueOf.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0 || separator == null) {
            separator = ", ";
        }
        if ((mask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((mask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(item));
            } else if (item instanceof CharSequence) {
                sb.append((CharSequence) item);
            } else {
                sb.append(String.valueOf(item));
            }
        }
        return sb.append(postfix).toString();
    }

    /** Throws ArithmeticException: an index went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
