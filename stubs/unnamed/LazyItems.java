package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose foundation's LazyListScope: the items a LazyColumn's content adds, each with its key. */
public final class LazyItems {
    public final List<Object> keys = new ArrayList<>();
    public final List<ComposableContent> contents = new ArrayList<>();

    /** LazyListScope.item(key, content). */
    public void item(Object key, ComposableContent content) {
        keys.add(key);
        contents.add(content);
    }
}
