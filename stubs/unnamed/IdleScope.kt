// Stand-in for Compose foundation's NoOpScrollScope: a scroll scope that takes every delta whole and moves nothing.
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

class IdleScope : ScrollScope {
    override fun scrollBy(pixels: Float): Float = pixels
}
