/*
 * A resolvable future that reaches its completer only through a holder's reference, whose get may
 * return null. While pending, it describes itself by the completer's tag, or by a notice once the
 * completer is gone.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class CompleterFuture extends AbstractResolvableFuture {
    public final CompleterHolder completerRef;

    public CompleterFuture(CompleterHolder completer) {
        this.completerRef = completer;
    }

    @Override
    public final String pendingToString() {
        FutureCompleter completer = (FutureCompleter) completerRef.reference.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.tag + "]";
    }
}
