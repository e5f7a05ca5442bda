/*
 * A Runnable that unpacks an android.util.Pair and forwards it, along with an item, a callback and
 * a request id, to the host dispatcher's processor.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.exoplayer.source.MediaSource;

public final class PairDispatchTask implements Runnable {
    public final ListItem item;
    public final int requestId;
    public final Pair arguments;
    public final DispatchHost host;
    public final DispatchCallback callback;

    public PairDispatchTask(DispatchHost host, Pair arguments, ListItem item, DispatchCallback callback, int requestId) {
        this.host = host;
        this.arguments = arguments;
        this.item = item;
        this.callback = callback;
        this.requestId = requestId;
    }

    /**
     * arguments.first must be an Integer and arguments.second a MediaPeriodId, and the processor
     * must be an ItemProcessor; otherwise run fails with a ClassCastException.
     */
    @Override
    public final void run() {
        ((ItemProcessor) host.dispatcher.processor).process(
                (Integer) arguments.first,
                (MediaSource.MediaPeriodId) arguments.second,
                item,
                callback,
                requestId
        );
    }
}
