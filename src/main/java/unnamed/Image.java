package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.JobKt;

/** Shared rounding helpers (Kotlin's roundToInt/roundToLong), the coroutine cancellation check and the sticker layers composable. */
public final class Image {
    private Image() {
    }

    /** The value rounded to the nearest int; NaN throws IllegalArgumentException. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** The value rounded to the nearest int; NaN throws IllegalArgumentException. */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** The value rounded to the nearest long; NaN throws IllegalArgumentException. */
    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    /** The value rounded to the nearest long; NaN throws IllegalArgumentException. */
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** Throws CancellationException when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** The composition local under which DelayUtils.updateDocument leaves the sticker images it loaded, by sticker id. */
    public static final Object localStickerImages = new Object();

    /**
     * The sticker layers over the preview (ComposeNodesKt.overlayLayer): the overlays of document, or of the open text
     * edit's draft (state), visible at timeMs, texts where showTitle says, stickers as the images DelayUtils.updateDocument
     * loaded; the selected overlay framed where showBorder says while a sticker edit (visible) or the text edit is open.
     * modifier's pointer input takes the presses on it; the text edit's text moves through onClick (editText). Its
     * restart block is StickerOverlayLambda.
     */
    public static void drawLayers(VideoEditDocument document, VideoTextEditTransaction state, long timeMs, boolean showTitle,
            boolean showBorder, ActionHandler onClick, ModifierChain modifier, boolean visible, ActionState composer, int changed) {
        composer.startRestartGroup(-1270372917);
        VideoEditDocument shown = state != null ? state.draft : document;
        java.util.Map images = (java.util.Map) composer.localMap.values.get(localStickerImages);
        ComposeNodesKt.overlayLayer(shown.overlays, timeMs, showTitle, showBorder && (visible || state != null) ? shown.selectedOverlayId : null,
                state, onClick, modifier, images != null ? images : java.util.Collections.emptyMap(),
                (TypefaceProvider) composer.localMap.values.get(TypefaceLocals.localTypefaceProvider), composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StickerOverlayLambda(document, state, timeMs, showTitle, showBorder, onClick, modifier, visible, changed);
        }
    }
}
