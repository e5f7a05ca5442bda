package unnamed;

import java.util.List;

/**
 * Stand-in for the content-type lambda that Compose foundation's LazyListScope.items(items,
 * contentType) makes (kind 3): an index gives the content type of items[index], which by default
 * (contentType = { null }) is null for every item.
 */
public final class SizeTask implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public SizeTask(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
