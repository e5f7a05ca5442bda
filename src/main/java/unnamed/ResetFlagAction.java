/*
 * Clears a boolean Compose state and sends one event to a sink; which constructor was used decides
 * the event and the order of the two steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements c62 {
    public final e62 eventSink;
    public final MutableState flag;
    public final byte mode;

    /**
     * Passing the sink first selects mode 1; the reverse argument order selects mode 0.
     */
    public ResetFlagAction(e62 eventSink, MutableState flag) {
        this.mode = 1;
        this.eventSink = eventSink;
        this.flag = flag;
    }

    public ResetFlagAction(MutableState flag, e62 eventSink) {
        this.mode = 0;
        this.flag = flag;
        this.eventSink = eventSink;
    }

    @Override
    public final Object a() {
        // Mode 0 clears the flag before sending a scale reset. Mode 1 sends FlagResetEvent first
        // and clears the flag afterwards.
        switch (mode) {
            case 0:
                flag.setValue(Boolean.FALSE);
                eventSink.b(new ScaleAction(ScaleReset.INSTANCE));
                break;
            default:
                eventSink.b(FlagResetEvent.INSTANCE);
                flag.setValue(Boolean.FALSE);
                break;
        }
        return u16.a;
    }
}
