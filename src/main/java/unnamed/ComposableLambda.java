/*
 * Six shared Function2 instances, told apart by a variant byte, each run one composable body or
 * value mapping when invoked with two arguments. Variants 0 to 2 take an ActionState and packed
 * change flags and either do their work or skip the group. Variant 3 wraps a remembered view
 * helper inside a replace group, variant 4 maps a packed color value, and any other variant merges
 * two NamedStyle values.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public static final ComposableLambda dragHandle = new ComposableLambda((byte) 0);
    public static final ComposableLambda sheetDragHandle = new ComposableLambda((byte) 1);
    public static final ComposableLambda emptyContent = new ComposableLambda((byte) 2);
    public static final ComposableLambda viewHelperProvider = new ComposableLambda((byte) 3);
    public static final ComposableLambda colorToInt = new ComposableLambda((byte) 4);
    public static final ComposableLambda mergeStyles = new ComposableLambda((byte) 5);
    /**
     * Set once in the constructor and read by every call to invoke; values 0 to 4 select their own
     * case, and any other value falls to the style merge.
     */
    public final byte variant;

    public ComposableLambda(byte variant) {
        this.variant = variant;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                ActionState actionState = (ActionState) first;
                int intValue = ((Number) second).intValue();
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide the call:
                // flags 2 give shouldExecute(0, false) and flags 3 give shouldExecute(1, true).
                if (actionState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BottomSheetDefaults.INSTANCE.DragHandle(null, 0.0f, 0.0f, null, 0L, actionState, 196608);
                } else {
                    actionState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ActionState actionState2 = (ActionState) first;
                int intValue2 = ((Number) second).intValue();
                if (actionState2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    BottomSheetDefaults.INSTANCE.DragHandle(null, 0.0f, 0.0f, null, 0L, actionState2, 196608);
                } else {
                    actionState2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ActionState actionState3 = (ActionState) first;
                int intValue3 = ((Number) second).intValue();
                // Case 2 draws nothing when execution is allowed; it only skips the group
                // otherwise.
                if (!actionState3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    actionState3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ActionState actionState4 = (ActionState) first;
                ((Number) second).intValue();
                // endGroup must run before returning so that the helper lookup stays inside this
                // keyed group.
                actionState4.startReplaceGroup(-511854661);
                BottomSheetDefaults bottomSheetDefaults = BottomSheetDefaults.INSTANCE;
                WeakHashMap cache = WeakCaches.cache;
                ViewHelper helper = ViewHelpers.rememberViewHelper(actionState4).helper;
                ViewHelperHolder viewHelperHolder = new ViewHelperHolder(helper);
                actionState4.endGroup(false);
                return viewHelperHolder;
            case 4:
                LayoutScope scope = (LayoutScope) first;
                long longValue = ((um0) second).a;
                // A packed value of exactly 16 yields Boolean.FALSE instead of an Integer color,
                // so callers must handle both return types.
                return longValue == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorUtil.toColorInt(longValue));
            default:
                // Prefers the first style's values, falling back to the second's.
                NamedStyle parent = (NamedStyle) first;
                NamedStyle child = (NamedStyle) second;
                String name;
                // Name and style fall back independently, so a parent with a name but no style
                // yields its own name with the child's style; the child must be non-null whenever
                // the parent or either of its fields is null.
                if (parent == null || (name = parent.name) == null) {
                    name = child.name;
                }
                Style style;
                if (parent == null || (style = parent.style) == null) {
                    style = child.style;
                }
                return new NamedStyle(name, style);
        }
    }
}
