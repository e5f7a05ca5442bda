package unnamed;

import androidx.media3.common.util.ListenerSet;

/**
 * Stand-in for Media3 DefaultAnalyticsCollector's merged listener events: kind names the
 * AnalyticsListener callback (11 player released, 21/22 the renderer events). The listener
 * callbacks are not modelled: sending one reaches each listener with nothing to call.
 */
public final class EventAction implements ListenerSet.Event<Object> {
    public final byte kind;

    public EventAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
