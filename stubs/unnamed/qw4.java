package unnamed;

/** Stand-in for the renamed scroll scope (qw4) that a scrolling logic (ci3) scrolls in. */
public interface qw4 {
}
