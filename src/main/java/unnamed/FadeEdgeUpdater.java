/*
 * Restart block of MediaUtils.drawFadeEdge: keeps one call's range, value, enabled flag and change
 * flags, and recomposes the track with them when the runtime passes a composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.drawFadeEdge with the arguments it was called with (its restart block). */
public final class FadeEdgeUpdater implements Function2 {
    public final SegmentRange range;
    public final float value;
    public final boolean enabled;
    public final int changed;

    public FadeEdgeUpdater(SegmentRange range, float value, boolean enabled, int changed) {
        this.range = range;
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of the change flags makes the call recompose even when no argument
        // changed.
        MediaUtils.drawFadeEdge(range, value, enabled, (ActionState) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
