// Stand-in for Compose foundation's cached text classification: the text and packed range classified, the result and its action icons.
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

/** One classification kept for the text and range it was made for; drawables follow classification.actions. */
class CachedResult(
    @JvmField val text: CharSequence,
    @JvmField val range: Long,
    @JvmField val classification: TextClassification,
    @JvmField val drawables: List<Drawable?>,
)
