// Stand-in for Compose foundation's DefaultScrollMotionDurationScale: scroll animations run at normal speed.
package unnamed

import androidx.compose.ui.MotionDurationScale

class DefaultSettings : MotionDurationScale {
    override val scaleFactor: Float
        get() = 1f
}
