package unnamed;

/** Stand-in for the library object whose events EventCallbacks receive. */
public class EventOwner {
}
