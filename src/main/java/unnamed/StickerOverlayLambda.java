/*
 * Redraws the layers when invoked with a composer, replaying Image.drawLayers with the document,
 * text edit, time, title and border flags, click handler, modifier and visibility captured at
 * construction. The incoming integer is only null-checked, and the changed flags passed on come
 * from updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StickerOverlayLambda implements Function2 {
    public final boolean $showBorder;
    public final VideoEditDocument $layer;
    public final boolean $showTitle;
    public final ActionHandler $onClick;
    public final ModifierChain $modifier;
    public final boolean $visible;
    public final VideoTextEditTransaction $state;
    public final long $timeMs;

    public StickerOverlayLambda(VideoEditDocument document, VideoTextEditTransaction state, long timeMs, boolean showTitle, boolean showBorder, ActionHandler onClick, ModifierChain modifier, boolean visible, int changed) {
        this.$layer = document;
        this.$state = state;
        this.$timeMs = timeMs;
        this.$showTitle = showTitle;
        this.$showBorder = showBorder;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionState action = (ActionState) obj;
        ((Integer) obj2).getClass();
        int changedFlags = CoroutineUtils2.updateChangedFlags(1);
        Image.drawLayers(this.$layer, this.$state, this.$timeMs, this.$showTitle, this.$showBorder, this.$onClick, this.$modifier, this.$visible, action, changedFlags);
        return Unit.INSTANCE;
    }
}
