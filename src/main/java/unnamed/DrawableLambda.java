package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;

/**
 * Composable slot that renders its stored drawable through DrawHelpers.drawIcon when the
 * ActionState allows execution, and skips the group otherwise.
 */
public final class DrawableLambda implements FlowCollector2 {
    public final byte variant;
    public final Drawable drawable;

    public DrawableLambda(Drawable drawable, byte variant) {
        this.variant = variant;
        this.drawable = drawable;
    }

    @Override // unnamed.FlowCollector2
    public final Object draw(Object first, Object second, Object third) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Drawable drawable = this.drawable;
        // Both variants behave the same; the first argument is unwrapped to a long but never used.
        switch (variant) {
            case 0:
                long value = ((um0) first).a;
                ActionState actionState = (ActionState) second;
                int intValue = ((Number) third).intValue();
                // Bits 0 and 4 of the flags decide execution: flags 16 give shouldExecute(0,
                // false) and flags 17 give shouldExecute(1, true).
                if (actionState.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Passes the same ActionState down with a fixed flag value of 48.
                    DrawHelpers.drawIcon.render(drawable, actionState, 48);
                    break;
                } else {
                    actionState.skipToGroupEnd();
                    break;
                }
            default:
                long value2 = ((um0) first).a;
                ActionState actionState2 = (ActionState) second;
                int intValue2 = ((Number) third).intValue();
                if (actionState2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    DrawHelpers.drawIcon.render(drawable, actionState2, 48);
                    break;
                } else {
                    actionState2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
