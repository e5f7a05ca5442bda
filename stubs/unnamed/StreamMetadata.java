package unnamed;

/** Stand-in for Compose runtime's OperationErrorContext as an operation's execute step receives it (no member is called on it). */
public class StreamMetadata {
}
