/*
 * Turns a count into commands emitted to a collector. A count above zero emits START and finishes.
 * Zero or less runs a stop sequence: a zero-length delayFor, then STOP and a delay of stopTimeout
 * only when the owner's stopTimeout is positive, and finally STOP_AND_RESET_REPLAY_CACHE. invoke
 * builds a new instance on every call, keeping the collector in fqName and the count in ktType,
 * and runs invokeSuspend with Unit. The byte value records the resume point from 1 to 5, and the
 * local stage lets a resumed call go on with the step after the one that suspended.
 */
package unnamed

class ReplayCacheResetLambda(
    val nullable: ReplayCacheOwner,
    completion: CoroutineFrame?,
) : SuspendLambdaBase(3, completion), SuspendFunction3 {
    var value: Byte = 0
    var fqName: CommandCollector? = null
    var ktType: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as CommandCollector?
        val count = (p2 as Number).toInt()
        val completion = p3 as CoroutineFrame?
        val lambda = ReplayCacheResetLambda(nullable, completion)
        lambda.fqName = collector
        lambda.ktType = count
        return lambda.invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Read on every entry, resumptions included, so each step sees the owner's current
        // stopTimeout.
        val stopTimeout = nullable.stopTimeout
        val label = this.value.toInt()
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val collector: CommandCollector?
        // 2: after the initial yield, 3: after STOP was sent, 4: after the replay delay
        var stage: Int
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwIfFailure(result)
                return UnitValue.instance
            }
            if (label != 2) {
                if (label == 3) {
                    collector = fqName
                    ResultChecks.throwIfFailure(result)
                    stage = 3
                } else if (label == 4) {
                    collector = fqName
                    ResultChecks.throwIfFailure(result)
                    stage = 4
                } else {
                    if (label != 5) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    return UnitValue.instance
                }
            } else {
                collector = fqName
                ResultChecks.throwIfFailure(result)
                stage = 2
            }
        } else {
            ResultChecks.throwIfFailure(result)
            collector = fqName
            if (ktType > 0) {
                value = 1
                if (collector!!.emit(ShareCommand.START, this) === suspended) {
                    return suspended
                }
                return UnitValue.instance
            }
            fqName = collector
            value = 2
            if (CoreFunctions.delayFor(0L, this) === suspended) {
                return suspended
            }
            stage = 2
        }
        // With stopTimeout zero or below, stage stays 2 and both STOP and the wait are skipped, so
        // the reset follows the initial delay. With 3000, STOP is sent, then delayFor(3000), then
        // the reset.
        if (stage == 2) {
            if (stopTimeout > 0L) {
                fqName = collector
                value = 3
                if (collector!!.emit(ShareCommand.STOP, this) === suspended) {
                    return suspended
                }
                stage = 3
            }
        }
        if (stage == 3) {
            fqName = collector
            value = 4
            if (CoreFunctions.delayFor(stopTimeout, this) === suspended) {
                return suspended
            }
        }
        // fqName is cleared before the last emit because a resume at label 5 returns without
        // reading it.
        fqName = null
        value = 5
        if (collector!!.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE, this) === suspended) {
            return suspended
        }
        return UnitValue.instance
    }
}
