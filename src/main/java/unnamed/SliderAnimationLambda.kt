/*
 * Moves the animated value toward target.value in a loop, pushing each movement through
 * controller.dispatchDelta and keeping animation in step. Each pass takes the gap between target
 * and the animated value. When the drag is instant or the gap is below maxStep, it dispatches the
 * whole gap and waits through SliderController.waitForChange with 50. Otherwise it dispatches one
 * maxStep, runs a linear timed animation over the rest, and waits for what remains of 50 if
 * needed. The loop repeats only while the shared BooleanHolder is true, and the fields hold the
 * scope, holders and steps across suspensions, with value recording the resume point 1, 2 or 3.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing

class SliderAnimationLambda(
    val target: FloatHolder,
    val animation: ValueRef,
    val dragInfo: ValueRef,
    val maxStep: Float,
    val controller: SliderController,
    val offset: Float,
    val source: ScrollLogic?,
    completion: CoroutineFrame?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    /**
     * Cleared at the top of every pass, so the loop repeats only when a wait result, or code given
     * the same holder such as the progress block, sets it true.
     */
    var loopFlag: BooleanHolder? = null
    /**
     * Receives the Boolean result on a resume at label 1 or 3. It is the loopFlag holder itself,
     * and it is null while the animation at label 2 runs.
     */
    var pendingFlag: BooleanHolder? = null
    /**
     * Steps of the last timed animation, so that a resume at label 2 waits 50 minus this.
     */
    var durationMillis: Int = 0
    var value: Byte = 0
    var dragScope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScrollScopeRef?
        return (create(p2 as CoroutineFrame?, scope) as SliderAnimationLambda).invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: CoroutineFrame?, argument: Any?): CoroutineFrame {
        val offset = this.offset
        val source = this.source
        val lambda = SliderAnimationLambda(target, animation, dragInfo, maxStep, controller, offset, source, completion)
        lambda.dragScope = argument
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.value.toInt()
        val dragInfo = this.dragInfo
        val target = this.target
        val animation = this.animation
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val scope: ScrollScopeRef?
        val flag: BooleanHolder
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val pending = this.pendingFlag
                    val loop = this.loopFlag
                    scope = this.dragScope as ScrollScopeRef?
                    ResultChecks.throwIfFailure(result)
                    pending!!.value = result as Boolean
                    flag = loop!!
                } else {
                    val steps = this.durationMillis
                    val loop = this.loopFlag!!
                    scope = this.dragScope as ScrollScopeRef?
                    ResultChecks.throwIfFailure(result)
                    if (!loop.value) {
                        this.dragScope = scope
                        this.loopFlag = loop
                        this.pendingFlag = loop
                        this.value = 3
                        val outcome = SliderController.waitForChange(
                            controller, dragInfo, target, source, animation, 50L - steps, this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                        loop.value = outcome as Boolean
                    }
                    flag = loop
                }
            } else {
                val pending = this.pendingFlag
                val loop = this.loopFlag
                scope = this.dragScope as ScrollScopeRef?
                ResultChecks.throwIfFailure(result)
                pending!!.value = result as Boolean
                flag = loop!!
            }
        } else {
            ResultChecks.throwIfFailure(result)
            scope = this.dragScope as ScrollScopeRef?
            flag = BooleanHolder()
            flag.value = true
        }
        while (true) {
            val running = flag.value
            val unit = UnitValue.instance
            if (!running) {
                return unit
            }
            flag.value = false
            val delta = target.value - ((animation.value as AnimatedValue).state.getValue() as Number).toFloat()
            val instant = (dragInfo.value as DragInfo).instant
            val controller = this.controller
            if (!instant) {
                val distance = Math.abs(delta)
                val maxStep = this.maxStep
                // gaps of at least one step are covered by a timed animation
                if (!(distance < maxStep)) {
                    // For example, take target 100, animated 10, maxStep 20 and offset 2: the gap
                    // 90 is at least 20, so 20 is dispatched and the value moves to 30. steps is
                    // then round(70 / 2) = 35, which gives a 35-step animation and then, if the
                    // flag is still false, a wait of 15.
                    val step = Math.signum(delta) * maxStep
                    controller.dispatchDelta(scope, step)
                    val previous = animation.value as AnimatedValue
                    val moved = CoreFunctions.copyWithValue(
                        previous,
                        (previous.state.getValue() as Number).toFloat() + step
                    )
                    animation.value = moved
                    var steps = Image.roundToInt(
                        Math.abs(target.value - (moved.state.getValue() as Number).toFloat()) / this.offset
                    )
                    // Capped at 100 steps however large the remaining gap is.
                    if (steps > 100) {
                        steps = 100
                    }
                    val start = animation.value as AnimatedValue
                    val end = target.value
                    val progress = ProgressBlock(this.controller, dragInfo, target, this.source, flag, 2.toByte())
                    // Fields are saved before animate because a suspension there resumes at label
                    // 2, which reads only loopFlag, durationMillis and dragScope.
                    this.dragScope = scope
                    this.loopFlag = flag
                    this.pendingFlag = null
                    this.durationMillis = steps
                    this.value = 2
                    val startValue = FloatHolder()
                    startValue.value = (start.state.getValue() as Number).toFloat()
                    val easing = LinearEasing
                    val spec = TimedSpec(steps, easing)
                    val stepBlock = StepBlock(startValue, this.controller, scope, progress, 6.toByte())
                    var outcome: Any? = Animations.animate(start, end, spec, stepBlock, this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        break
                    }
                    // Skips the wait when the flag was set during the animation, going straight to
                    // the next pass.
                    if (!flag.value) {
                        this.dragScope = scope
                        this.loopFlag = flag
                        this.pendingFlag = flag
                        this.value = 3
                        val next = SliderController.waitForChange(
                            this.controller, dragInfo, target, this.source, animation, 50L - steps, this
                        )
                        if (next === suspended) {
                            break
                        }
                        flag.value = next as Boolean
                        continue
                    }
                    continue
                }
            }
            // Instant drags and gaps under maxStep, such as 5 with maxStep 20, dispatch the whole
            // gap at once.
            controller.dispatchDelta(scope, delta)
            this.dragScope = scope
            this.loopFlag = flag
            this.pendingFlag = flag
            this.value = 1
            // A suspended wait breaks out to return the marker; the resumed call stores the result
            // in pendingFlag at label 1 and re-enters the loop.
            val next = SliderController.waitForChange(this.controller, dragInfo, target, this.source, animation, 50L, this)
            if (next === suspended) {
                break
            }
            flag.value = next as Boolean
        }
        // Reached only through break, when a call in the loop suspended.
        return suspended
    }
}
