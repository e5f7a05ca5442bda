/*
 * Replays one renderPlayerOverlay call: the constructor stores each of its arguments, and invoke
 * hands them back in the same order with the composer the restart supplies. The force argument is
 * not read; the saved flags carry the forcing instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of TimelineUtils.renderPlayerOverlay: composes the player overlay again with the same arguments, forced (bit 0). */
public final class PlayerOverlayRestart implements Function2<Object, Object, Object> {
    public final Player player;
    public final float overlayAlpha;
    public final ModifierChain modifier;
    public final boolean fixedClip;
    public final boolean allowClipTap;
    public final Action onMediaTap;
    public final CanvasSettings canvasSettings;
    public final float loadingOpacity;
    public final CropState cropState;
    public final ActionHandler handleVisual;
    public final Action onTap;
    public final FlowCollector2 piVisual;
    /**
     * The changed flags of the call being replayed; invoke sets bit 0 on a copy, so this field
     * itself stays as saved.
     */
    public final int changedFlags;

    public PlayerOverlayRestart(Player player, float overlayAlpha, ModifierChain modifier, boolean fixedClip, boolean allowClipTap,
            Action onMediaTap, CanvasSettings canvasSettings, float loadingOpacity, CropState cropState, ActionHandler handleVisual,
            Action onTap, FlowCollector2 piVisual, int changedFlags) {
        this.player = player;
        this.overlayAlpha = overlayAlpha;
        this.modifier = modifier;
        this.fixedClip = fixedClip;
        this.allowClipTap = allowClipTap;
        this.onMediaTap = onMediaTap;
        this.canvasSettings = canvasSettings;
        this.loadingOpacity = loadingOpacity;
        this.cropState = cropState;
        this.handleVisual = handleVisual;
        this.onTap = onTap;
        this.piVisual = piVisual;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer arrives as Object and is cast to ActionState, the type renderPlayerOverlay
        // takes; ORing 1 keeps the other saved bits, so only the forced bit differs from the first
        // call.
        TimelineUtils.renderPlayerOverlay(player, overlayAlpha, modifier, fixedClip, allowClipTap, onMediaTap, canvasSettings,
                loadingOpacity, cropState, handleVisual, onTap, piVisual, (ActionState) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
