package unnamed;

/** Stand-in for the renamed element type of TaskBridge kind 22's vector. */
public class PendingEntry {
}
