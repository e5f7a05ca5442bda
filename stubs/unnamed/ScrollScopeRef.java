package unnamed;

/** Stand-in for Compose's NestedScrollScope: scrolls by a packed offset and returns what was consumed. */
public interface ScrollScopeRef {
    long scrollBy(int source, long offset);
}
