package unnamed;

/** Stand-in for a library event passed to a ResultHolder's consumer. */
public class Event {
}
