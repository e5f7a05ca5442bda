package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;

/** Stand-in for the merged suspend lambda that awaits the next event from a channel. */
public final class ReceiveEventBlock implements Function2<Object, Object, Object> {
    public final ReceiveChannel<?> events;
    public final Continuation<?> completion;
    public final byte kind;

    public ReceiveEventBlock(ReceiveChannel<?> events, Continuation<?> completion, byte kind) {
        this.events = events;
        this.completion = completion;
        this.kind = kind;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invoke(Object scope, Object continuation) {
        return events.receive((Continuation) continuation);
    }
}
