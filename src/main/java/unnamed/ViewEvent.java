package unnamed;

/** An event a viewer session emits (SessionUpdate); callers name only the type. */
public interface ViewEvent {
}
