/*
 * Stores the arguments of one MiscHelpers.renderTrimControls run so that this restart block can
 * run it again with the same clip, timings, enabled flag and handler.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes MiscHelpers.renderTrimControls with the arguments of its last run (the restart block). */
public final class TrimControlsRestart implements Function2<Object, Object, Object> {
    public final VideoAudioTrack clip;
    public final long durationMs;
    public final long cursorMs;
    public final boolean enabled;
    public final ActionHandler handler;
    public final int flags;

    public TrimControlsRestart(VideoAudioTrack clip, long durationMs, long cursorMs, boolean enabled, ActionHandler handler, int flags) {
        this.clip = clip;
        this.durationMs = durationMs;
        this.cursorMs = cursorMs;
        this.enabled = enabled;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is not read; the composer is passed on as an ActionState, and the
        // stored flags go back with bit 0 set.
        MiscHelpers.renderTrimControls(clip, durationMs, cursorMs, enabled, handler, (ActionState) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
