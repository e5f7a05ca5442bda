// Stand-in for Compose foundation's text cursor blink state (CursorAnimationState): whether the cursor blinks, and its alpha.
package unnamed

class CursorBlinkState(@JvmField val blinking: Boolean) {
    @JvmField val alpha = CursorAlpha()

    /** The cursor's alpha: 1 shown, 0 hidden. */
    class CursorAlpha {
        @JvmField var alpha = 0f

        fun setValue(value: Float) {
            alpha = value
        }
    }
}
