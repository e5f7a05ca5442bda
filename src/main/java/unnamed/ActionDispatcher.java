/*
 * Emits one of twelve Dialog2.text calls, chosen by the type byte given at construction: cases 0
 * to 10, plus a default for every other value. Each branch casts the second argument to
 * ActionState and the third to Integer. It then asks the state, from two bits of that integer,
 * whether to render. If so, it makes a Dialog2.text call with a fixed string and the state; if
 * not, it calls skipToEnd. The first argument is never read.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher implements FlowCollector2 {
    /**
     * Selects the branch in apply; because a byte is signed, any value below 0 or above 10 falls
     * to the default case.
     */
    public final byte type;

    public ActionDispatcher(byte b) {
        this.type = b;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ActionState actionState = (ActionState) obj2;
                int intValue = (Integer) obj3;
                // The first argument is bit 0 of the integer. The second is true unless bits 0 and
                // 4 together read as 16: 16 gives false, while 0, 1 and 17 give true. Every case
                // repeats this same test.
                if (actionState.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    // Passes no color (0L) and 262142 as the last argument.
                    Dialog2.text("\u91cd\u8bd5", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState, 6, 0, 262142);
                } else {
                    actionState.skipToEnd();
                }
                break;
            case 1:
                ActionState actionState2 = (ActionState) obj2;
                int intValue2 = (Integer) obj3;
                if (actionState2.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Case 6 passes the same escaped string, but this call adds Colors.danger and
                    // uses 262138; every branch that passes a color uses 262138 instead of 262142.
                    Dialog2.text("\u5220\u9664", null, Colors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState2, 6, 0, 262138);
                } else {
                    actionState2.skipToEnd();
                }
                break;
            case 2:
                ActionState actionState3 = (ActionState) obj2;
                int intValue3 = (Integer) obj3;
                if (actionState3.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Makes exactly the same call as case 7, so changing one leaves the other as
                    // it is.
                    Dialog2.text("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState3, 6, 0, 262142);
                } else {
                    actionState3.skipToEnd();
                }
                break;
            case 3:
                ActionState actionState4 = (ActionState) obj2;
                int intValue4 = (Integer) obj3;
                if (actionState4.shouldRender(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Same string as case 2, but with Colors.accent; case 10 makes this exact
                    // call.
                    Dialog2.text("\u53d6\u6d88", null, Colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState4, 6, 0, 262138);
                } else {
                    actionState4.skipToEnd();
                }
                break;
            case 4:
                ActionState actionState5 = (ActionState) obj2;
                int intValue5 = (Integer) obj3;
                if (actionState5.shouldRender(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Cases 4, 8 and 9 make identical calls.
                    Dialog2.text("\u5b8c\u6210", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState5, 6, 0, 262142);
                } else {
                    actionState5.skipToEnd();
                }
                break;
            case 5:
                ActionState actionState6 = (ActionState) obj2;
                int intValue6 = (Integer) obj3;
                if (actionState6.shouldRender(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Only branch with this string; it passes no color.
                    Dialog2.text("\u94fa\u6ee1\u5168\u7247", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState6, 6, 0, 262142);
                } else {
                    actionState6.skipToEnd();
                }
                break;
            case 6:
                ActionState actionState7 = (ActionState) obj2;
                int intValue7 = (Integer) obj3;
                if (actionState7.shouldRender(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Same escaped string as case 1, but with no color and 262142.
                    Dialog2.text("\u5220\u9664", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState7, 6, 0, 262142);
                } else {
                    actionState7.skipToEnd();
                }
                break;
            case 7:
                ActionState actionState8 = (ActionState) obj2;
                int intValue8 = (Integer) obj3;
                if (actionState8.shouldRender(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Dialog2.text("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState8, 6, 0, 262142);
                } else {
                    actionState8.skipToEnd();
                }
                break;
            case 8:
                ActionState actionState9 = (ActionState) obj2;
                int intValue9 = (Integer) obj3;
                if (actionState9.shouldRender(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Dialog2.text("\u5b8c\u6210", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState9, 6, 0, 262142);
                } else {
                    actionState9.skipToEnd();
                }
                break;
            case 9:
                ActionState actionState10 = (ActionState) obj2;
                int intValue10 = (Integer) obj3;
                if (actionState10.shouldRender(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Dialog2.text("\u5b8c\u6210", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState10, 6, 0, 262142);
                } else {
                    actionState10.skipToEnd();
                }
                break;
            case 10:
                ActionState actionState11 = (ActionState) obj2;
                int intValue11 = (Integer) obj3;
                if (actionState11.shouldRender(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Dialog2.text("\u53d6\u6d88", null, Colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState11, 6, 0, 262138);
                } else {
                    actionState11.skipToEnd();
                }
                break;
            default:
                ActionState actionState12 = (ActionState) obj2;
                int intValue12 = (Integer) obj3;
                if (actionState12.shouldRender(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Default branch, passing Colors.accent with 262138.
                    Dialog2.text("\u91cd\u7f6e\u53d6\u666f\u6846", null, Colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionState12, 6, 0, 262138);
                } else {
                    actionState12.skipToEnd();
                }
                break;
        }
        // Returned from every branch, whether the text was emitted or skipped.
        return unit;
    }
}
