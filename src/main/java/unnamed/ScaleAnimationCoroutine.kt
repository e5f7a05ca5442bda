/*
 * Animates one axis of a packed two-component value held in a FrameHolder. On the first q call,
 * the x or y part of $scrollValue is picked by the helper's direction, passed through
 * applyDirection, and given to an AnimateTask run on the animator's context through ic3.x0. When
 * that call yields a number, the number goes through applyDirection again and is written into the
 * holder's main-axis component. L$0 to L$2, J$0 and Z$0 carry the helper, the holder and the
 * holder's value from before the animation across a suspension.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation as Direction

class ScaleAnimationCoroutine(
    @JvmField val `this$0`: ScrollLogic,
    @JvmField val `$enterProgress`: FrameHolder,
    @JvmField val `$scrollValue`: Long,
    completion: av0,
) : cm5(2, completion), s62<Any?, Any?, Any?> {
    @JvmField var `L$1`: ScrollLogic? = null
    @JvmField var `L$2`: FrameHolder? = null
    @JvmField var `J$0`: Long = 0L
    @JvmField var `Z$0`: Boolean = false
    @JvmField var `L$0`: Any? = null

    override fun k(p1: Any?, p2: Any?): Any? {
        val layer = p1 as ScrollScopeRef
        return (o(p2 as av0, layer) as ScaleAnimationCoroutine).q(Unit)
    }

    override fun o(completion: av0, value: Any?): av0 {
        return ScaleAnimationCoroutine(`this$0`, `$enterProgress`, `$scrollValue`, completion).also {
            // L$0 first holds the value passed to o. The first q run casts it to ScrollScopeRef
            // and later reuses the same slot for the helper.
            it.`L$0` = value
        }
    }

    override fun q(result: Any?): Any? {
        var outcome = result
        val started = `Z$0`
        val horizontal = Direction.Horizontal
        val oldMainOffset: Long
        val frameHolder: FrameHolder
        val helper: ScrollLogic
        val resumed: ScrollLogic
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // This branch resumes with the values saved just before the animation call, so the
            // animation is not started again.
            oldMainOffset = `J$0`
            frameHolder = `L$2`!!
            helper = `L$1`!!
            resumed = `L$0` as ScrollLogic
            kv.J(result)
        } else {
            kv.J(result)
            val layer = `L$0` as ScrollScopeRef
            helper = `this$0`
            val animationHost = OwnerHost(helper, layer)
            val animator = helper.animator
            frameHolder = `$enterProgress`
            // The whole packed value is read before the animation starts. Its cross-axis component
            // is what survives in the final write.
            oldMainOffset = frameHolder.value
            val direction = helper.direction
            // Only the main-axis part of $scrollValue drives the animation: x for horizontal, y
            // for any other direction.
            val progress = helper.applyDirection(
                if (direction == horizontal) VelocityPacking.getX(`$scrollValue`)
                else VelocityPacking.getY(`$scrollValue`)
            )
            `L$0` = helper
            `L$1` = helper
            `L$2` = frameHolder
            `J$0` = oldMainOffset
            // Z$0 is set before the call, so a q call after a suspension reads the saved fields
            // rather than repeating this setup.
            `Z$0` = true
            outcome = ic3.x0(animator.context, AnimateTask(progress, animator, animationHost, null), this)
            if (outcome === tw0.COROUTINE_SUSPENDED) {
                return outcome
            }
            resumed = helper
        }
        // The animation result gets the same applyDirection treatment as the start value did,
        // before it is stored.
        val enter = resumed.applyDirection((outcome as Number).toFloat())

        // Horizontal puts enter in the first component and vertical puts it in the second, with
        // the other component kept from the old value.
        frameHolder.value = if (helper.direction == horizontal) {
            VelocityPacking.copy(2, oldMainOffset, enter, 0f)
        } else {
            VelocityPacking.copy(1, oldMainOffset, 0f, enter)
        }
        return Unit
    }
}
