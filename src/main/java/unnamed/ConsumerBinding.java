/*
 * Holds a code and three objects for one of two callbacks: built from SetupInfo it serves accept,
 * which calls onSetup, and built from ActionSource it serves receive, which calls dispatch.
 */
package unnamed;

public final class ConsumerBinding implements ValueConsumer, Receiver {
    public final Object target;
    public final int code;
    public final Object primary;
    public final Object secondary;

    public ConsumerBinding(int code, ActionSource source, EventPayload first, EventPayload second) {
        this.target = source;
        this.code = code;
        this.primary = first;
        this.secondary = second;
    }

    public ConsumerBinding(SetupInfo setupInfo, StateSnapshot state, OutputTarget main, int code) {
        this.target = setupInfo;
        this.primary = state;
        this.secondary = main;
        this.code = code;
    }

    @Override
    public void accept(Object obj) {
        // These casts tie accept to the SetupInfo constructor; an instance built from ActionSource
        // fails here with ClassCastException.
        SetupInfo setupInfo = (SetupInfo) this.target;
        StateSnapshot state = (StateSnapshot) this.primary;
        OutputTarget main = (OutputTarget) this.secondary;
        ((SetupReceiver) obj).onSetup(setupInfo.first, setupInfo.second, state, main, this.code);
    }

    @Override
    public void receive(Object obj) {
        // Likewise, only instances from the ActionSource constructor work here, and the receiver
        // must be a non-null ActionTarget2.
        ActionSource source = (ActionSource) this.target;
        EventPayload first = (EventPayload) this.primary;
        EventPayload second = (EventPayload) this.secondary;
        ActionTarget2 actionTarget = (ActionTarget2) obj;
        actionTarget.getClass();
        actionTarget.dispatch(this.code, source, first, second);
    }
}
