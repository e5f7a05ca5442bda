package unnamed;

/** Stand-in for Compose's FocusInteraction.Focus: emitted when a node gains focus. */
public class Subscription {
}
