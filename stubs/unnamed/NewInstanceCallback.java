package unnamed;

/** Stand-in for a webview_flutter pigeon callback bound to its NewInstanceHolder. */
public final class NewInstanceCallback {
    public final NewInstanceHolder holder;

    public NewInstanceCallback(NewInstanceHolder holder) {
        this.holder = holder;
    }
}
