package unnamed;

/**
 * Stand-in for the listener of a library event as ConsumerBinding.receive calls it (the renamed
 * copy names it ActionTarget, which here is Media3's event dispatcher): the event picked by code,
 * with its source and two values.
 */
public interface ActionTarget2 {
    void dispatch(int code, ActionSource source, EventPayload first, EventPayload second);
}
