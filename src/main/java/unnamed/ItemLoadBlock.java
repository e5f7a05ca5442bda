package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The batch step of the editor's waveform loading (PageStateLambda variant 4 runs it in a
 * coroutineScope): kind 3 starts, in the scope, one load per audio track (PageStateLambda variant 3)
 * with the context (state, loader, state setter) and the signatures of the batch, and returns; the
 * scope then waits for the loads.
 */
public final class ItemLoadBlock implements Function2<Object, Object, Object> {
    public final List<?> items;
    public final Object context;
    public final Object signatures;
    public final byte kind;

    public ItemLoadBlock(List<?> items, Object context, Object signatures, Object completion, byte kind) {
        this.items = items;
        this.context = context;
        this.signatures = signatures;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind != 3) {
            throw new IllegalStateException("ItemLoadBlock kind " + kind + " is not written");
        }
        for (Object item : items) {
            Coroutines.launch((CoroutineScope) scope, null, null,
                    new PageStateLambda(context, item, signatures, null, (byte) 3), 3);
        }
        return Unit.INSTANCE;
    }
}
