/*
 * Holds the suspended state of ProducerLoop.resume: the iterator, the current node and the resumed
 * result live in fields. On resumption it stores the result, sets the top bit of stateBits and
 * calls resume again with null and itself.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public ProducerNode current;
    public Object result;
    public int stateBits;
    public final ProducerLoop this$0;

    public IteratorContinuation(ProducerLoop actionHandler4, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = actionHandler4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return this.this$0.resume(null, this);
    }
}
