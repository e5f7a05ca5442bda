package unnamed;

/** Holds the callback that another part sets on it later. */
public final class CallbackOwner {
    public Callback callback;
}
