package unnamed;

/** Stand-in for a renamed library's queued event: a placeholder event. */
public class PlaceholderEvent implements MessageEvent {
}
