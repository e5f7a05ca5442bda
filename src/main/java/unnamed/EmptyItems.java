package unnamed;

import java.util.List;

/** The empty read-only list under the name most callers use; it is an EmptyList. */
public final class EmptyItems extends EmptyList {
    public static final EmptyItems INSTANCE = new EmptyItems();
    public static final List<Object> LIST = INSTANCE;

    private EmptyItems() {
    }
}
