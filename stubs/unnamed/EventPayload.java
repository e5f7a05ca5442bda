package unnamed;

/** Stand-in for the two values of a library event that ConsumerBinding.receive hands its listener; callers name only the type. */
public class EventPayload {
}
