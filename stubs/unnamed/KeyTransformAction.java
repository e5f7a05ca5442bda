package unnamed;

import java.util.List;

/**
 * Stand-in for the key lambda that Compose foundation's LazyListScope.items(items, key) makes
 * (kind 13): an index gives the key of items[index]. The key source is the caller's key function;
 * where it is no function (a merged lambda left as a plain holder), an item's own id is its key.
 */
public final class KeyTransformAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object keySource;
    public final List items;
    public final byte kind;

    public KeyTransformAction(Object keySource, List items, byte kind) {
        this.keySource = keySource;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get(((Number) index).intValue());
        if (keySource instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) keySource).invoke(item);
        }
        return item instanceof ClipListEntry ? ((ClipListEntry) item).id : item;
    }
}
