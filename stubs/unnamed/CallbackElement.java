package unnamed;

/** Stand-in for a Compose modifier element holding two callbacks (either may be null). */
public final class CallbackElement implements ModifierChain {
    public final Callback first;
    public final Callback second;

    public CallbackElement(Callback first, Callback second) {
        this.first = first;
        this.second = second;
    }
}
