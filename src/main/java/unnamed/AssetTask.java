package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A merged suspend lambda; kind 3 (the only kind written so far) awaits the sticker asset that
 * the sticker picker's suspend callback (handler, a suspend function of no arguments in its JVM
 * form b(continuation)) gives, and returns it.
 */
public final class AssetTask extends cm5 implements Function2<Object, Object, Object> {
    public final e62 handler;
    public final byte kind;
    public int label;

    @SuppressWarnings("unchecked")
    public AssetTask(e62 handler, Continuation continuation, byte kind) {
        super(2, continuation);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return ((AssetTask) o((Continuation<Object>) completion, scope)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        return new AssetTask(this.handler, completion, this.kind);
    }

    @Override
    public Object q(Object result) {
        if (this.label == 0) {
            ResultChecks.throwOnFailure(result);
            this.label = 1;
            // The callback's value, or the suspend marker while it waits; then it resumes this.
            return this.handler.b(this);
        }
        if (this.label == 1) {
            ResultChecks.throwOnFailure(result);
            return result;
        }
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
        return null;
    }
}
