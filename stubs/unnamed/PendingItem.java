package unnamed;

/** Stand-in for the renamed item that a suspended send holds between steps (no member is read). */
public class PendingItem {
}
