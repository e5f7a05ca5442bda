/*
 * Runs a per-frame loop that moves snapSink while one item id stays current. The first call reads
 * scrollSpec.currentId(). A null id ends the block at once, and when enabled is false the snap is
 * finished straight away. Otherwise each iteration awaits the frame clock, computes a delta with
 * snapDelta from the awaited value, applies it, and reports haptic and playback-position events
 * when the offset changes. lastId and started carry the id and the resumed flag across
 * suspensions. Leaving the loop, including through an exception, calls finishSnap only if
 * scrollSpec.currentId() still equals that id.
 */
package unnamed

class SnapAnimationContinuation(
    @JvmField val scrollSpec: SnapScrollSpec,
    @JvmField val enabled: Boolean,
    @JvmField val idFlow: ValueHolder,
    @JvmField val sizeState: ValueHolder,
    @JvmField val velocity: Float,
    @JvmField val layoutState: VideoEditDocument,
    @JvmField val startOffset: Float,
    @JvmField val endOffset: Float,
    @JvmField val spacing: Float,
    @JvmField val snapSink: SnapOffsetState,
    @JvmField val holder: ValueHolder,
    @JvmField val eventSink: ValueHolder,
    completion: ContinuationRef?,
) : SuspendBlock(2, completion), ComposableContent {
    /**
     * Keeps the id across suspensions, because the local id is lost whenever the suspension marker
     * is returned.
     */
    @JvmField
    var lastId: String? = null

    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as WorkScope?
        return (create(p2 as ContinuationRef?, scope) as SnapAnimationContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        return SnapAnimationContinuation(
            scrollSpec, enabled, idFlow, sizeState, velocity, layoutState, startOffset, endOffset, spacing,
            snapSink, holder, eventSink, completion,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = started
        val unit = UnitValue.INSTANCE
        val id: String?
        if (resumed) {
            if (!resumed) {
                Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            id = lastId
        } else {
            ResultChecks.throwOnFailure(result)
            // The id is captured once, and every later check in the loop compares against it.
            id = scrollSpec.currentId()
            if (id == null) {
                return unit
            }
            // When enabled is false, the snap is finished immediately and no frame is awaited.
            if (!enabled) {
                CommonUtils.finishSnap(scrollSpec, snapSink, sizeState, eventSink, true)
                return unit
            }
        }
        // Leaving this block normally ends the snap; suspending returns without ending it.
        run exit@{
            try {
                var offset: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    offset = result
                } else {
                    if (!CollectionUtils2.equal(scrollSpec.currentId(), id)) {
                        return@exit
                    }
                    val frameCallback = Codec2(21)
                    lastId = id
                    started = true
                    // context is this continuation's coroutine context. The value awaitFrame
                    // resumes with is used as the offset for the next iteration.
                    offset = ModifierSupport.frameClock(context).awaitFrame(frameCallback, this)
                    if (offset === SuspendMarker.COROUTINE_SUSPENDED) {
                        return offset
                    }
                }
                while (true) {
                    val targetOffset = (offset as Number).toLong()
                    // A mismatch with idFlow leaves the loop. The code after it then finishes the
                    // snap only if scrollSpec still reports the same id.
                    if (!CollectionUtils2.equal(idFlow.value, id)) {
                        return@exit
                    }
                    val frameSize = sizeState.value as Range2
                    val count = layoutState.clips.size.toFloat()
                    val length = frameSize.length
                    // For example, startOffset 10, endOffset 4, three clips and velocity 2 give
                    // (10 + 4) * 3 + 2 - 4 = 40. A position of 20 then lies within [2, 40], so the
                    // in-range flag passed to snapDelta is true.
                    val maxOffset = (startOffset + endOffset) * count + velocity - endOffset
                    // position is the Float stored in the low 32 bits of scrollSpec.extent.
                    val position = Float.fromBits((scrollSpec.extent and 0xffffffffL).toInt())
                    val delta = scrollSpec.snapDelta(targetOffset, length, spacing, velocity <= position && position <= maxOffset)
                    // A zero delta skips the apply step and both events.
                    if (delta != 0.0f) {
                        val before = snapSink.offset
                        val after = snapSink.offset
                        val previousOffset = before.floatValue()
                        snapSink.apply(delta, frameSize)
                        // Events fire only when apply changed the offset value. The haptic event
                        // is sent only when shouldSnap agrees, and a PlaybackPositionEvent with
                        // the id and resolved position is sent every time.
                        if (after.floatValue() != previousOffset) {
                            if (scrollSpec.shouldSnap(scrollSpec.extent, after.floatValue())) {
                                (holder.value as ActionHandler).invoke(HapticEvent.SNAP)
                            }
                            (eventSink.value as ActionHandler).invoke(PlaybackPositionEvent(id, snapSink.resolve(frameSize)))
                        }
                    }
                    // The id is checked again after each frame's work and before the next await,
                    // so a switch between frames stops the loop.
                    if (!CollectionUtils2.equal(scrollSpec.currentId(), id)) {
                        return@exit
                    }
                    val frameCallback = Codec2(21)
                    lastId = id
                    started = true
                    offset = ModifierSupport.frameClock(context).awaitFrame(frameCallback, this)
                    if (offset === SuspendMarker.COROUTINE_SUSPENDED) {
                        return offset
                    }
                }
            } catch (error: Throwable) {
                // On any error the snap is finished only if this id is still current, and the
                // error is then rethrown.
                if (CollectionUtils2.equal(scrollSpec.currentId(), id)) {
                    CommonUtils.finishSnap(scrollSpec, snapSink, sizeState, eventSink, true)
                }
                throw error
            }
        }
        // This is reached by every return@exit, and it finishes the snap only while the id is
        // still current.
        if (CollectionUtils2.equal(scrollSpec.currentId(), id)) {
            CommonUtils.finishSnap(scrollSpec, snapSink, sizeState, eventSink, true)
        }
        return unit
    }
}
