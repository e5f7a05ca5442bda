// Stand-in for Compose foundation's holder of the platform text classifier: the one classifier in use, made on demand under a mutex.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class TextClassifierHolder(@JvmField val context: Context) {
    @JvmField
    val mutex = Mutex()

    @JvmField
    var classifier: TextClassifier? = null

    /** Makes a new classifier from the system's text-classification service, off the main thread, and keeps it. */
    suspend fun initialize(): Any? = withContext(Dispatchers.IO) {
        context.getSystemService(TextClassificationManager::class.java)!!.textClassifier.also { classifier = it }
    }
}
