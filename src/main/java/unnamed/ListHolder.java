/*
 * Wraps a single list, stored as given, with no copying or checks.
 */
package unnamed;

import java.util.List;

public final class ListHolder {
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
