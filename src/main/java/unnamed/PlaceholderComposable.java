/*
 * Composable lambda that passes its five arguments, plus LayoutScope.INSTANCE as the scope, to
 * Placeholders.render, and skips that call when the composer reports nothing changed.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceholderComposable implements ContentLambda7 {
    @Override
    public final Object invoke(Object obj, Boolean enabled, Object obj3, Object obj4, Object obj5, ActionState composer, Integer changed) {
        String str = (String) obj;
        boolean zBooleanValue = enabled;
        ContentColors colors = (ContentColors) obj3;
        FlowCollector2 flowCollector2 = (FlowCollector2) obj4;
        Action action = (Action) obj5;
        int iIntValue = changed;
        LayoutScope scope = LayoutScope.INSTANCE;
        int flags;
        // Each argument has its own 3-bit slot in changed. When the caller left a slot at 0, the
        // composer compares the value and sets the higher bit for changed or the lower bit for
        // unchanged; the scope slot, for example, gets 4 or 2.
        if ((iIntValue & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | iIntValue;
        } else {
            flags = iIntValue;
        }
        if ((iIntValue & 48) == 0) {
            flags |= composer.changed(str) ? 32 : 16;
        }
        if ((iIntValue & 384) == 0) {
            flags |= composer.changedBoolean(zBooleanValue) ? 256 : 128;
        }
        if ((iIntValue & 3072) == 0) {
            flags |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((iIntValue & 24576) == 0) {
            flags |= composer.changedInstance(flowCollector2) ? 16384 : 8192;
        }
        if ((iIntValue & 196608) == 0) {
            flags |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // render runs unless bit 0 is clear and every checked slot reports unchanged. In that case
        // the composer skips to the end of the group.
        if (composer.shouldExecute(flags & 1, (599187 & flags) != 599186)) {
            // The flags are shifted and masked so that each slot lines up with render's parameter
            // order.
            Placeholders.render(str, zBooleanValue, colors, scope, flowCollector2, action, composer, flags & 458752 | (flags >> 3 & 1022 | flags << 9 & 7168 | 57344 & flags));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
