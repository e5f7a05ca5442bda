// Stand-in for Compose foundation's context-menu item of a text classification's action.
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

/** The menu item of action [index] of [classification] (-1: the classification's own intent or click), with its icon. */
class CachedActionItem(
    @JvmField val lock: Any,
    @JvmField val classification: TextClassification,
    @JvmField val index: Int,
    @JvmField val icon: Drawable?,
)
