package unnamed;

/** Stand-in for a renamed library's event handed to a LayerEventSink. */
public interface LayerEvent {
}
