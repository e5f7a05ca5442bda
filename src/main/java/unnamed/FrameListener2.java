package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow of the editor state mapped by kind: kind 1 gives the distinct sticker asset ids (their
 * paths) of the state's document through DataStoreMapper kind 5, what the sticker images are loaded for.
 */
public final class FrameListener2 implements Flow<Object> {
    public final Flow<?> source;
    public final int kind;

    public FrameListener2(Flow<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return ((Flow) source).collect(new DataStoreMapper((value, next) -> collector.emit(value, (Continuation) next), (byte) 5), continuation);
    }
}
