/*
 * Holds the suspended state of ComposeHelpers.runAnimation between resumptions. Each resume stores
 * the result, sets the high bit of label, and calls runAnimation again with this continuation and
 * a start time of 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public ValueSource source;
    public ValueRef sink;
    public ActionHandler decoder;
    public TransformerHolder state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.runAnimation(state, source, 0L, decoder, this);
    }

    public AnimationContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
