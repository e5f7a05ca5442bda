// Stand-in for the coroutine scope that Compose foundation's text-classification cache is made with: kotlinx's own CoroutineScope.
package unnamed

typealias ClassificationScope = kotlinx.coroutines.CoroutineScope
