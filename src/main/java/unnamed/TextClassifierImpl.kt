/*
 * Caches a single text classification result, keyed by the text and a packed selection range, and
 * uses it to add action items to a text menu. classifyTextSuspend fills the cache, taking the
 * mutex only to check and to store, so the classifier call runs unlocked. applyCachedActions reads
 * the cache with a non-waiting tryLock, or just runs the fallback when nothing matches.
 * toCachedResult loads action icons up front, and getLocaleList supplies the locales sent with
 * each request.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.intl.LocaleList as TextLocales
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassifierImpl(
    val scope: ClassificationScope,
    val context: Context,
    val repository: ClassifierRepository,
    val localeHolder: TextLocales?
) : TextClassifierSource {

    var textClassifier: TextClassifier? = null
    val mutex = Mutex()
    val resultState: MutableState<CachedResult?> = mutableStateOf(null)
    val lock = Any()

    fun applyCachedActions(menu: TextMenu, text: CharSequence, packedOffsets: Long, fallback: LambdaWrapper) {
        var cached: CachedResult? = null

        // tryLock never waits, so if the cache is being checked or written the menu is built as if
        // nothing were cached.
        if (mutex.tryLock()) {
            val value = resultState.value
            cached = if (value == null ||
                !BitPacking.rangesEqual(packedOffsets, value.range) ||
                text != value.text) {
                null
            } else {
                value
            }
            mutex.unlock()
        }

        val result = cached
        if (result == null) {
            fallback.invoke(menu)
            return
        }

        val drawables = result.drawables
        val classification = result.classification

        // The first action goes before the fallback items and the rest go after them; drawables
        // has one entry per action, so indexing it by action index is valid.
        if (classification.actions.isNotEmpty()) {
            menu.handler.addItem(
                CachedActionItem(lock, classification, 0, drawables[0])
            )
        } else {
            // With no actions, a single item with index -1 is added only when the classification
            // has an icon or label and also an intent or click listener.
            val hasLabel = classification.icon != null || !TextUtils.isEmpty(classification.label)
            val hasIntentOrClick = classification.intent != null || classification.onClickListener != null

            if (hasLabel && hasIntentOrClick) {
                menu.handler.addItem(
                    CachedActionItem(lock, classification, -1, classification.icon)
                )
            }
        }

        fallback.invoke(menu)

        for (i in classification.actions.indices) {
            if (i > 0) {
                menu.handler.addItem(
                    CachedActionItem(lock, classification, i, drawables[i])
                )
            }
        }
    }

    suspend fun classifyTextSuspend(text: CharSequence, packedOffsets: Long, classifier: TextClassifier) {
        // Two calls for the same new selection can both pass this check and both classify; the
        // last one to store wins.
        mutex.withLock {
            val cached = resultState.value
            if (cached != null &&
                BitPacking.rangesEqual(packedOffsets, cached.range) &&
                text == cached.text) {
                return
            }
        }
        // Start and end are unpacked from the same long that is stored as the cache's range.
        val start = BitPacking.start(packedOffsets)
        val end = BitPacking.end(packedOffsets)
        val cachedResult = toCachedResult(
            text,
            packedOffsets,
            classifier.classifyText(
                TextClassification.Request.Builder(text, start, end)
                    .setDefaultLocales(getLocaleList())
                    .build()
            )
        )
        mutex.withLock {
            resultState.value = cachedResult
        }
    }

    fun toCachedResult(text: CharSequence, packedOffsets: Long, classification: TextClassification): CachedResult {
        val size = classification.actions.size
        // The list stays index-aligned with the actions, holding null where no icon is shown or
        // the icon is missing or fails to load.
        val drawables = ArrayList<Drawable?>(size)

        for (i in 0 until size) {
            val action = classification.actions[i]
            // The first action always gets its icon, the others only when they ask for it.
            val shownAction = if (i != 0 && !action.shouldShowIcon()) null else action
            val drawable = shownAction?.icon?.loadDrawable(context)
            drawables.add(drawable)
        }

        return CachedResult(text, packedOffsets, classification, drawables)
    }

    fun getLocaleList(): LocaleList {
        val holder = localeHolder
        // All given locales are sent; without them only the first of the current locales is used.
        return if (holder != null) {
            val locales = holder.map { it.platformLocale }.toTypedArray()
            LocaleList(*locales)
        } else {
            val primaryLocale = TextLocales.current[0].platformLocale
            LocaleList(primaryLocale)
        }
    }
}
