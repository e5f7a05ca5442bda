/*
 * Suspend lambda taking a float and answering, as a Boolean, whether it is strictly positive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveFloatLambda extends SuspendLambdaBase implements Function2 {
    public float value;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance holding the argument, then runs its body at once with
        // Unit as the result.
        return ((PositiveFloatLambda)this.create(((Continuation)p2), (((Number)p1).floatValue()))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation $completion, Object value) {
        PositiveFloatLambda lambda = new PositiveFloatLambda(2, $completion);
        lambda.value = ((Number)value).floatValue();
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
        // Strict comparison: 0.5f gives true, while 0f, -0f and NaN all give false.
        return Boolean.valueOf(this.value > 0f);
    }

    public PositiveFloatLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
