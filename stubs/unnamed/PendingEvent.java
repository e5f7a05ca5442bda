package unnamed;

/** Stand-in for a renamed library's queued event: a pending event, handled by the queue's host with a continuation. */
public class PendingEvent implements MessageEvent {
}
