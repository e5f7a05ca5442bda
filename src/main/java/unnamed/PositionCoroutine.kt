/*
 * Runs one scroll step as a resumable state machine. o makes a fresh copy bound to a completion,
 * and k runs that copy's q once. q packs the two offsets into one long and passes it to
 * ScrollSupport.scrollBy on the node's scrollLogic. Z$0 records that the call has already been
 * made.
 */
package unnamed

class PositionCoroutine(
    @JvmField val `this$0`: DragScrollNode,
    @JvmField val `$offsetX`: Float,
    @JvmField val `$offsetY`: Float,
    completion: av0,
) : cm5(2, completion), s62<Any?, Any?, Any?> {
    @JvmField var `Z$0`: Boolean = false

    override fun k(p1: Any?, p2: Any?): Any? {
        val scope = p1 as sw0
        return (o(p2 as av0, scope) as PositionCoroutine).q(Unit)
    }

    override fun o(completion: av0, value: Any?): av0 {
        return PositionCoroutine(`this$0`, `$offsetX`, `$offsetY`, completion)
    }

    override fun q(result: Any?): Any? {
        val started = `Z$0`
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            kv.J(result)
        } else {
            kv.J(result)
            // Pack both offsets into one long: x in the high bits, y in the low bits.
            val offset = (java.lang.Float.floatToRawIntBits(`$offsetX`).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(`$offsetY`).toLong() and 0xffffffffL)
            // Z$0 is set before the call. If scrollBy returns the suspension marker, the next q
            // call then takes the first branch and finishes with Unit instead of scrolling a
            // second time.
            `Z$0` = true
            val outcome = ScrollSupport.scrollBy(`this$0`.scrollLogic, offset, this)
            if (outcome === tw0.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return Unit
    }
}
