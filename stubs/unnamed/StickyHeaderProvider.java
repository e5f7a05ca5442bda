package unnamed;

/** Stand-in for Compose foundation's lazy-list sticky-header marker: present when the list has sticky headers. */
public interface StickyHeaderProvider {
}
