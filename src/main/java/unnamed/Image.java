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

    /**
     * The sticker layers over the preview: emits a box node with modifier holding the document's
     * overlays; state, timeMs, the title, border and visible flags and onClick are taken as given.
     */
    public static void drawLayers(VideoEditDocument document, VideoTextEditTransaction state, long timeMs, boolean showTitle,
            boolean showBorder, ActionHandler onClick, ModifierChain modifier, boolean visible, ActionState composer, int changed) {
        composer.nodes.add(modifier);
        composer.nodes.add(document.overlays);
    }
}
