/*
 * Combines five two-argument callbacks in one BiCallback, chosen by the type byte. Types 0 and 1
 * are composable-style bodies that draw an icon or a dialog from their target, or skip their
 * group. Types 2 and up turn a packed size into a PackedOffset through the alignment held in
 * target. The class that target must have depends on type, so a mismatched pair fails with a
 * ClassCastException on the first invoke.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class ComposeBiFunction implements BiCallback {
    public final byte type;
    public final Object target;

    public ComposeBiFunction(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0: {
                AddItemRequest request = (AddItemRequest) target;
                ActionState state = (ActionState) obj;
                int flags = (Integer) obj2;
                // Bit 0 of flags and whether the low two bits differ from 2 go to shouldExecute;
                // for example, flags 2 passes 0 and false. When it declines, skipToGroupEnd passes
                // over the group.
                if (state.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The icon description is a fixed prefix joined to the request label.
                    Icon2.render(ColorUtil.addIcon(), "添加 ".concat(request.label), null, Colors.DEFAULT, state, 0, 4);
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ToolEvent event = (ToolEvent) target;
                ActionState state = (ActionState) obj;
                int flags = (Integer) obj2;
                // Uses the same gate as case 0, but shows a dialog built from the event label.
                if (state.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Dialog2.show(event.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 0, 0, 262142);
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Alignment.Horizontal alignment = (Alignment.Horizontal) target;
                PackedConstraints size = (PackedConstraints) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Aligns a zero-width item within the width in the upper 32 bits and shifts the
                // result back into the upper half, so y stays 0; width 100 with centre alignment
                // gives 50, stored as 50L << 32.
                long packed = (long) alignment.align(0, (int) (size.packed >> 32), direction) << 32;
                return new PackedOffset(packed);
            }
            case 3: {
                Alignment.Vertical alignment = (Alignment.Vertical) target;
                PackedConstraints size = (PackedConstraints) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Aligns within the height in the lower 32 bits and masks the result to that half,
                // so x stays 0; vertical alignment takes no layout direction.
                long packed = alignment.align(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
                return new PackedOffset(packed);
            }
            default: {
                SpecKey alignment = (SpecKey) target;
                PackedConstraints size = (PackedConstraints) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Every other type hands the full packed size and the direction to the SpecKey's
                // computeOffset, starting from a zero offset.
                long packed = alignment.computeOffset(0L, size.packed, direction);
                return new PackedOffset(packed);
            }
        }
    }
}
