// Stand-in for the reversing ScrollScope in Compose's ScrollingLogic.doFlingAnimation: a fling's scrolls go through the nested scroll scope along the axis.
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

class OwnerHost(private val logic: ScrollLogic, private val scope: ScrollScopeRef) : ScrollScope {
    override fun scrollBy(pixels: Float): Float =
        logic.reverseFloat(logic.offsetToFloat(scope.scrollBy(2, logic.floatToOffset(logic.reverseFloat(pixels)))))
}
