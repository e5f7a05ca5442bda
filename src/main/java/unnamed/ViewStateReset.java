/*
 * A no-argument lambda over an n35 state. Mode 0 returns the state itself. Any other mode resets
 * the state's flags, scales, transform queue and layout fields to defaults and returns u16.a.
 */
package unnamed;

import java.util.Arrays;

public final class ViewStateReset extends kotlin.jvm.internal.Lambda implements Action {
    public final byte mode;
    public final n35 state;

    public ViewStateReset(n35 state, byte mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        n35 target = this.state;
        switch (mode) {
            case 0:
                return target;
            default: {
                // Clears b, calls c(false), then clears the four flags held in c.
                MutableStateFlag hasBeenDrawn = target.b;
                hasBeenDrawn.setValue(Boolean.FALSE);
                target.c(false);
                a60 focusableInAccessibility = target.c;
                ((MutableStateFlag) focusableInAccessibility.a).setValue(Boolean.FALSE);
                ((MutableStateFlag) focusableInAccessibility.c).setValue(Boolean.FALSE);
                ((MutableStateFlag) focusableInAccessibility.e).setValue(Boolean.FALSE);
                ((MutableStateFlag) focusableInAccessibility.g).setValue(Boolean.FALSE);
                target.e = um0.f;
                // Both scale-like fields f and g return to 1.
                target.f = 1F;
                target.g = 1F;
                g66 viewTransformResult = target.j;
                // j may be null; when present, its queue d is cleared to nulls and its count e
                // reset to 0, reusing the same array.
                if (viewTransformResult != null) {
                    wz0[] actionQueue = viewTransformResult.d;
                    Arrays.fill(actionQueue, 0, actionQueue.length, null);
                    viewTransformResult.e = 0;
                }
                target.h = LayoutConstants.b;
                target.i = 0L;
                return u16.a;
            }
        }
    }
}
