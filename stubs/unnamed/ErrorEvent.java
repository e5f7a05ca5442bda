package unnamed;

/** Stand-in for a renamed library's queued event: an error event. */
public class ErrorEvent implements MessageEvent {
}
