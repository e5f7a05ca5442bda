package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of one of DataStoreMapper's mappings: when resumed it keeps the result, marks itself resumed and runs the mapping again. */
public abstract class MapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreMapper owner;

    protected MapperContinuation(DataStoreMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
