package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's TextContextMenuBuilderScope: the components and filters the menu's providers add. */
public final class FilterCollector {
    public final GrowableList items = new GrowableList();
    public final GrowableList filters = new GrowableList();

    /** Adds a component. */
    public void item(FilterItem item) {
        items.add(item);
    }

    /** Adds a separator. */
    public void separator() {
        items.add(FilterMarker.SEPARATOR);
    }

    /** Adds a filter (kept as a Callback1, as the menu builder reads them): a component stays in the menu only if every filter gives true for it. */
    public void addFilter(final Function1 filter) {
        if (filter instanceof Callback1) {
            filters.add(filter);
            return;
        }
        filters.add(new Callback1() {
            @Override
            public Object invoke(Object item) {
                return filter.invoke(item);
            }
        });
    }
}
