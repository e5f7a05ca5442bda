package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's DelegatableNode as a text context menu provider: its parent, its traverse key, and what it
 * gives the menu (a builder run on the FilterCollector and a filter of components; either may be null).
 */
public class FilterSource {
    public final FilterSource parent;
    public final Object traverseKey;
    public final Function1 menuBuilder;
    public final Function1 filter;

    public FilterSource(FilterSource parent, Object traverseKey, Function1 menuBuilder, Function1 filter) {
        this.parent = parent;
        this.traverseKey = traverseKey;
        this.menuBuilder = menuBuilder;
        this.filter = filter;
    }
}
