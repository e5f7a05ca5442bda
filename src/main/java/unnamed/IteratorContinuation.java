package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl2 {
    public Iterator iterator;
    public ProducerNode current;
    public Object result;
    public int stateBits;
    public final ActionHandler4 this$0;

    public IteratorContinuation(ActionHandler4 actionHandler4, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = actionHandler4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so resume continues the suspended state
        // machine instead of starting over.
        this.stateBits |= 0x80000000;
        return this.this$0.resume(null, this);
    }
}
