package unnamed;

/** What applying a PendingAction gives back. */
public final class ActionResult {
}
