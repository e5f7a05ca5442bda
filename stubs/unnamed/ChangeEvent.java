package unnamed;

/** Stand-in for a library change event passed to a Sink. */
public class ChangeEvent {
}
