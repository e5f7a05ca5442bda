package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restart block of TimelineUtils.showClipHintOverlay (the audio-move snap hint): composes it again
 * with the same arguments, forced (bit 0). Kind 0 is the block left when there was no clip to show,
 * kind 1 the one left after the hint was shown; both re-run the overlay.
 */
public final class OverlayUpdate implements Function2<Object, Object, Object> {
    public final AudioMoveOverlayState state;
    public final Range2 layout;
    public final float overlayAlpha;
    public final int changedFlags;
    public final byte kind;

    public OverlayUpdate(AudioMoveOverlayState state, Range2 layout, float overlayAlpha, int changedFlags, byte kind) {
        this.state = state;
        this.layout = layout;
        this.overlayAlpha = overlayAlpha;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TimelineUtils.showClipHintOverlay(state, layout, overlayAlpha, (ActionState) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
