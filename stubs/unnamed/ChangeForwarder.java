package unnamed;

/** Stand-in for a library change event that forwards a change. */
public class ChangeForwarder extends ChangeEvent {
}
