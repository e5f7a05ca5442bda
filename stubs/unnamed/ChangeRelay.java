package unnamed;

/** Stand-in for a library change event that relays a change. */
public class ChangeRelay extends ChangeEvent {
}
