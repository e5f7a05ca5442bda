package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ResumableCall extends ContinuationImpl2 {
    public ThumbnailKey cacheState;
    public Iterator iterator;
    public final MediaUtils3 outer;
    public LoadTarget nextIterable;
    public Callback2 nextContinuation;
    public PendingScroll owner;
    public Map mapState;
    public int label;
    public Object result;

    public ResumableCall(MediaUtils3 mediaUtils3, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.outer = mediaUtils3;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so loadWithCache recognises this object as its own resumed
        // state rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadWithCache(null, null, this);
    }
}
