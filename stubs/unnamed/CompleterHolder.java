package unnamed;

import java.lang.ref.WeakReference;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: the future side, holding its completer weakly. */
public final class CompleterHolder {
    /** The completer; cleared once nothing else holds it, and then the future can no longer complete. */
    public final WeakReference reference;

    public CompleterHolder(FutureCompleter completer) {
        this.reference = new WeakReference(completer);
    }
}
