package unnamed;

import java.util.List;

/** Stand-in for Compose foundation's TextContextMenuData: the menu's components, in order. */
public final class FilterSet {
    public final List components;

    public FilterSet(List components) {
        this.components = components;
    }
}
