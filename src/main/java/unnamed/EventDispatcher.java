/*
 * Delivers one piece of EventSource state to a listener passed to accept. The type byte fixed at
 * construction chooses which callback fires and which fields of the source it reads.
 */
package unnamed;

public final class EventDispatcher implements ValueConsumer {

    public final byte type;
    public final EventSource target;

    public EventDispatcher(EventSource target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        Consumer2 listener = (Consumer2) obj;
        EventSource source = target;

        switch (type) {
            case 0:
                boolean loading = source.loading;
                // getClass throws a NullPointerException here if the listener is null.
                listener.getClass();
                listener.onLoadingChanged(source.loading);
                break;
            case 1:
                listener.onStateChanged(source.state, source.active);
                break;
            case 2:
                listener.onStateUpdate(source.state);
                break;
            case 3:
                listener.onActiveChanged(source.code, source.active);
                break;
            case 4:
                listener.onLevelChanged(source.level);
                break;
            case 5:
                // The status is computed on each dispatch rather than read from a field.
                listener.onStatusChanged(source.computeStatus());
                break;
            case 6:
                listener.onParametersChanged(source.parameters);
                break;
            case 7:
                // Types 7 and 8 both pass source.error, but to different callbacks.
                listener.onErrorChanged(source.error);
                break;
            case 8:
                listener.onError(source.error);
                break;
            // Type 9 and any unknown type fall through to the selection callback, which casts the
            // selection's value to SelectionValue.
            case 9:
            default:
                listener.onSelectionChanged((SelectionValue) source.selection.value);
        }
    }
}
