/*
 * A two-argument Kotlin function that, when invoked, hands the captured owner its stored arguments
 * plus the incoming ActionState and re-runs invokeContent, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final ContentSlot owner;
    public final Object value;
    public final Boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedBits;

    public RecomposeAction(
        ContentSlot owner,
        Object value,
        Boolean flag,
        Object first,
        Object second,
        Object third,
        int changedBits) {
        this.owner = owner;
        this.value = value;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument must be an Integer; it is cast, checked for null through getClass,
        // and otherwise unused.
        ActionState actionState = (ActionState) arg1;
        ((Integer) arg2).getClass();
        // The flags passed on are updateChangedFlags applied to the captured changedBits, with bit
        // 1 set in addition.
        owner.invokeContent(
            value,
            flag,
            first,
            second,
            third,
            actionState,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits)
            | 1
        );
        return Unit.INSTANCE;
    }
}
