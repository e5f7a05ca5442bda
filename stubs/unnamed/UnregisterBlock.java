package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.window's awaitClose block of a window layout flow (kind 22): removes the flow's listener from the tracker's backend. */
public final class UnregisterBlock implements Function0<Object> {
    public final LayoutTracker tracker;
    public final WindowLayoutListener listener;
    public final byte kind;

    public UnregisterBlock(LayoutTracker tracker, WindowLayoutListener listener, byte kind) {
        this.tracker = tracker;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        tracker.backend.removeListener(listener);
        return kotlin.Unit.INSTANCE;
    }
}
