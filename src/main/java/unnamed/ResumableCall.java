/*
 * Holds `loadWithCache`'s locals across suspension, in the `cacheState`, `iterator`, `mapState`
 * and `owner` fields. On resumption, `invokeSuspend` stores the result and re-enters
 * `loadWithCache` with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

public final class ResumableCall extends ContinuationImpl {
    public ColorEditSnapshot cacheState;
    public Iterator iterator;
    public final MediaUtils3 outer;
    public ColorPreset nextIterable;
    public Callback2 nextContinuation;
    public Mutex owner;
    public Map mapState;
    public int label;
    public Object result;

    public ResumableCall(MediaUtils3 mediaUtils3, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.outer = mediaUtils3;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the low bits, the stored state, intact, so the
        // re-entered call can tell this is a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadWithCache(null, null, this);
    }
}
