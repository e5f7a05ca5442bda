package unnamed;

/** Stand-in for Compose's DrawStyle of a span; ColorFilters.a is Fill. */
public final class ColorFilterRef {
}
