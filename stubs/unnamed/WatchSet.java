package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for the set of state objects a snapshot flow watches (Compose runtime's scatter set). */
public final class WatchSet extends LinkedHashSet<Object> {
}
