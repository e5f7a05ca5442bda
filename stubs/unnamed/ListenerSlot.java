package unnamed;

/** Stand-in for a renamed library holder of two listener references that TaskRunner kind 9 clears. */
public class ListenerSlot {
    public Object first;
    public Object second;
}
