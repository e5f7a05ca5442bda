package unnamed;

/** Stand-in for Compose's FocusInteraction.Unfocus: emitted when a node loses the focus it gained with subscription. */
public final class SubscriptionHandle {
    public final Subscription subscription;

    public SubscriptionHandle(Subscription subscription) {
        this.subscription = subscription;
    }
}
