/*
 * Keeps the arguments of one TimelineRuler call so the composition can run that call again with
 * the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of MediaUtils2.TimelineRuler: composes it again with the same arguments, forced (bit 0). */
public final class TimelineRulerRestart implements Function2<Object, Object, Object> {
    public final long totalUnits;
    public final TimelineLayout state;
    public final float scrollOffset;
    public final UiModifier modifier;
    public final int changedFlags;

    public TimelineRulerRestart(long totalUnits, TimelineLayout state, float scrollOffset, UiModifier modifier, int changedFlags) {
        this.totalUnits = totalUnits;
        this.state = state;
        this.scrollOffset = scrollOffset;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer argument is cast to ActionState. The force argument goes unused, because
        // bit 0 is always set here instead.
        MediaUtils2.TimelineRuler(totalUnits, state, scrollOffset, modifier, (ActionState) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
