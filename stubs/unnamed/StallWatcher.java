package unnamed;

/**
 * Stand-in for a renamed library watchdog: after five idle minutes it asks the renderer state it
 * holds (stateHolder.current, a RenderState) for a reset (SwitchRunnable kind 26).
 */
public final class StallWatcher {
    public final FlowHolder stateHolder;
    public long idleMillis;

    public StallWatcher(FlowHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
