/*
 * Runs one set of capture-phase steps as a resumable coroutine body and then signals its
 * completer. Kind 0 selects the POST_CAPTURE phase set, and any other kind selects PRE_CAPTURE. k
 * casts its arguments, builds a fresh instance through o and starts it with q. q steps through a
 * small state machine: state 0 calls runner.h with the phases and the first and second values,
 * state 1 passes that result as a collection to tl3.O, and state 2 calls b(null) on the completer.
 * activeCompleter and state are written before each call that may suspend, so a resume lands in
 * the right branch.
 */
package unnamed

class CaptureSequenceRunner(
    @JvmField val completer: v50,
    continuation: av0?,
    @JvmField val runner: wg0,
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val kind: Byte
) : cm5(2, continuation), s62<Any?, Any?, Any?> {
    /**
     * Holds the completer across suspensions; the resumed branches for states 1 and 2 read it from
     * here, not from the constructor field.
     */
    @JvmField var activeCompleter: v50? = null
    /**
     * Resume point: 0 means not started, 1 means waiting on runner.h, and 2 means waiting on
     * tl3.O. Any other value on resume goes to gq1.t, and q returns null.
     */
    @JvmField var state: Byte = 0

    override fun k(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = u16.a
        val scope = o as sw0
        val continuation = o1 as av0
        return when (kind.toInt()) {
            0 -> (this.o(continuation, scope) as CaptureSequenceRunner).q(unit)
            else -> (this.o(continuation, scope) as CaptureSequenceRunner).q(unit)
        }
    }

    /**
     * Both branches copy the completer, runner, first and second into a new instance bound to av,
     * and value is ignored. The kind is 0 when this instance's kind is 0 and 1 otherwise.
     */
    override fun o(av: av0?, value: Any?): av0 {
        return when (kind.toInt()) {
            0 -> {
                val second = this.second
                CaptureSequenceRunner(completer, av, runner, first, second, 0)
            }
            else -> {
                val second = this.second
                CaptureSequenceRunner(completer, av, runner, first, second, 1)
            }
        }
    }

    override fun q(o: Any?): Any? {
        val kind = this.kind
        val unit = u16.a
        var completer: v50? = this.completer
        val suspended = tw0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Runs the post-capture steps, waits for them, then completes.
                val state = this.state
                val result: Any?
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        // Resumed after tl3.O: nothing is left to run, so the stored completer is
                        // signalled and unit is returned.
                        if (state.toInt() == 2) {
                            completer = activeCompleter
                            kv.J(o)
                            completer!!.b(null)
                            return unit
                        }
                        gq1.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    completer = activeCompleter
                    kv.J(o)
                    // Resumed after runner.h suspended: the resumed value is used as its result,
                    // so both paths reach the same cast below.
                    result = o
                } else {
                    kv.J(o)
                    val phases = i73.O(vf0.POST_CAPTURE)
                    activeCompleter = completer
                    // State 1 is set before the call, so a suspension inside runner.h resumes into
                    // the state-1 branch above.
                    this.state = 1
                    result = runner.h(phases, first, second, 1, null, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The phase result must be a Collection, or this cast throws ClassCastException.
                val pending = result as Collection<*>
                activeCompleter = completer
                // State 2 is set before tl3.O, so a suspension there resumes straight to
                // signalling the completer.
                this.state = 2
                if (tl3.O(pending, this) === suspended) {
                    return suspended
                }
                completer!!.b(null)
                return unit
            }
            else -> {
                // Runs the pre-capture steps, waits for them, then completes.
                val state = this.state
                val result: Any?
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            completer = activeCompleter
                            kv.J(o)
                            completer!!.b(null)
                            return unit
                        }
                        gq1.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    completer = activeCompleter
                    kv.J(o)
                    result = o
                } else {
                    kv.J(o)
                    // Same sequence as kind 0; only the phase set passed to i73.O differs.
                    val phases = i73.O(vf0.PRE_CAPTURE)
                    activeCompleter = completer
                    this.state = 1
                    result = runner.h(phases, first, second, 1, null, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val pending = result as Collection<*>
                activeCompleter = completer
                this.state = 2
                if (tl3.O(pending, this) === suspended) {
                    return suspended
                }
                completer!!.b(null)
                return unit
            }
        }
    }
}
