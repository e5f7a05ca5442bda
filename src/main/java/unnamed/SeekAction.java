/*
 * Deferred action that passes its stored time, boxed as a Long, to the handler and returns
 * kotlin.Unit.
 */
package unnamed;

public final class SeekAction implements Action {
    public final ActionHandler callback;
    public final long timeUs;

    public SeekAction(long timeUs, ActionHandler callback) {
        this.callback = callback;
        this.timeUs = timeUs;
    }

    @Override
    public final Object invoke() {
        Long time = this.timeUs;
        this.callback.handle(time);
        return kotlin.Unit.INSTANCE;
    }
}
