package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the empty key set of a DataCache (an outside library's empty set). */
public final class EmptyPathSet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptyPathSet() {
    }
}
