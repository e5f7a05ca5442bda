package unnamed;

/** Stand-in for a renamed library's queued event: an object event. */
public class ObjectEvent implements MessageEvent {
}
