package unnamed;

/**
 * The content of the player overlay's box (TimelineUtils.renderPlayerOverlay): the player's video,
 * taken through the tap gesture when clip taps are allowed, then, while a frame crop is open, the crop box
 * whose handles hand their gestures to handleVisual (editFrameCrop), and the overlay content on top of it.
 */
public final class PlayerOverlayContent implements FlowCollector2 {
    public final CanvasSettings canvasSettings;
    public final float loadingOpacity;
    public final CropState cropState;
    public final boolean allowClipTap;
    public final boolean fixedClip;
    public final Action onMediaTap;
    public final Player player;
    public final TapGesture gesture;
    public final FlowCollector2 piVisual;
    public final ActionHandler handleVisual;

    public PlayerOverlayContent(CanvasSettings canvasSettings, float loadingOpacity, CropState cropState, boolean allowClipTap,
            boolean fixedClip, Action onMediaTap, Player player, TapGesture gesture, FlowCollector2 piVisual, ActionHandler handleVisual) {
        this.canvasSettings = canvasSettings;
        this.loadingOpacity = loadingOpacity;
        this.cropState = cropState;
        this.allowClipTap = allowClipTap;
        this.fixedClip = fixedClip;
        this.onMediaTap = onMediaTap;
        this.player = player;
        this.gesture = gesture;
        this.piVisual = piVisual;
        this.handleVisual = handleVisual;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ModifierChain surface = allowClipTap ? LayoutScope.INSTANCE.then(gesture) : LayoutScope.INSTANCE;
        // The video node, faded by loadingOpacity while the preview is prepared.
        c.nodes.add(surface.then(new ModifierChain.Element("player", player, loadingOpacity)));
        if (cropState != null) {
            ComposeNodesKt.cropOverlay(cropState, handleVisual, c);
        }
        piVisual.invoke(scope, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
