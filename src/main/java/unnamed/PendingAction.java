/*
 * Contract for a deferred action that can be applied, queried, cancelled and matched.
 */
package unnamed;

public interface PendingAction {
    ActionResult apply();

    boolean isActive();

    void cancel();

    boolean matches(TaggedCallback expected);
}
