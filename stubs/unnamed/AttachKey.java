package unnamed;

/** Stand-in for the Compose key object an AttachedStateFactory element links to its AttachedState node, with that node's attach state. */
public class AttachKey {
    public AttachedState sink;
    public AttachState attachState = AttachState.Detached;
}
