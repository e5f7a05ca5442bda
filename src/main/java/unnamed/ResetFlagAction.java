package unnamed;

/**
 * Constructor argument order selects the mode. Mode 0 clears the flag before emitting ScaleAction;
 * mode 1 emits FlagResetEvent before clearing it.
 */
public final class ResetFlagAction implements c62 {
    public final e62 eventSink;
    public final bl3 flag;
    public final byte mode;

    public ResetFlagAction(e62 eventSink, bl3 flag) {
        this.mode = 1;
        this.eventSink = eventSink;
        this.flag = flag;
    }

    public ResetFlagAction(bl3 flag, e62 eventSink) {
        this.mode = 0;
        this.flag = flag;
        this.eventSink = eventSink;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                flag.setValue(Boolean.FALSE);
                eventSink.b(new ScaleAction(ScaleMode.INSTANCE));
                break;
            default:
                eventSink.b(FlagResetEvent.INSTANCE);
                flag.setValue(Boolean.FALSE);
                break;
        }
        return u16.a;
    }
}
