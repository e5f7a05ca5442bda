package unnamed;

/** One event of a queued event list (a delegating observer, a placeholder, a map update); callers only tell the kinds apart. */
public interface MessageEvent {
}
