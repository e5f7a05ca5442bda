package unnamed;

import java.util.List;

/** The shared empty read-only list under two more names; it is EmptyList.INSTANCE. */
public final class EmptyListHolder {
    public static final List<Object> EMPTY = EmptyList.INSTANCE;
    public static final List<Object> instance = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
