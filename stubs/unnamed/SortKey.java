package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for one selector of a Kotlin compareBy: the comparable key of an item. */
public interface SortKey extends Function1<Object, Object> {
}
