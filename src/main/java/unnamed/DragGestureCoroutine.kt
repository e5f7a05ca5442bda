/*
 * Tracks one pointer gesture on a timeline, from the first down until every pointer lifts or the
 * gesture is abandoned. It sorts the gesture into one of four kinds: an unmoved tap that seeks, a
 * press-and-hold or drag on a clip, a single-finger horizontal scrub, or a multi-finger pan and
 * pinch zoom. During a run all working state lives in locals. Before each suspension that state is
 * written into the fields, and it is read back from them when resumeState is 2 or 3. Every exit,
 * whether it ends normally or by a throw, releases a held clip and ends an active scrub.
 */
package unnamed

import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent as PointerEventData
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import androidx.compose.ui.input.pointer.PointerId as PointerKey
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

/**
 * 处理一次指针手势的协程：从第一次按下开始，直到所有指针抬起或手势被放弃。
 *
 * @param scope 提供 [Listeners]，可为空
 * @param controller 控制对象
 * @param state 提供当前的 [TimelineLayout]
 * @param onDragStart 接收拖动或单击得到的位置
 * @param onDragStop 操作结束
 * @param onDragChange 单击时调用，返回 true 时不再处理
 * @param onUpdate 操作开始
 */
class DragGestureCoroutine(
    val scope: MutableStateHolder?,
    val controller: Controller,
    val state: MutableStateHolder,
    val onDragStart: ActionHandler,
    val onDragStop: Action,
    val onDragChange: ActionHandler,
    val onUpdate: Action,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), ComposableContent {
    /**
     * The first down change, which the gesture is measured against; it is stored so that resuming
     * can restore it.
     */
    var pointer: PointerInputChange? = null
    /**
     * Maps each pointer id to where that pointer was first seen, so the slop check measures every
     * finger from its own start.
     */
    var previousTargets: Map<*, *>? = null
    /**
     * Maps pointer ids to positions from the previous handled event; comparing its keys with the
     * current ones detects fingers being added or lifted.
     */
    var targets: Map<*, *>? = null
    /**
     * Is true between beginScrub and endScrub, and the exit paths check it so a scrub is never
     * left open.
     */
    var cancelFlag: CancelFlag? = null
    /**
     * The clip hit under the first down, or null once the gesture can no longer act on a clip.
     */
    var editorClip: Any? = null
    /**
     * The centroid, kept as the Offset's packed Long value.
     */
    var trackStart: Long = 0
    /**
     * The milliseconds since the first down, used to shorten the remaining long-press wait.
     */
    var lastTime: Long = 0
    /**
     * The average finger distance from the centroid at the previous event, which serves as the
     * base for the pinch scale.
     */
    var ratio: Float = 0.toFloat()
    /**
     * This field, together with count and mode, stores the pastSlop, multiTouch and pending flags
     * as 0 or 1.
     */
    var index: Int = 0
    var count: Int = 0
    var mode: Int = 0
    /**
     * 0 means a fresh start, 1 means waiting for the first down, 2 means a timed wait and 3 means
     * an untimed wait; any other value throws.
     */
    var resumeState: Byte = 0
    var input: Any? = null

    /**
     * Builds a fresh copy bound to the given pointer scope and runs it from state 0.
     */
    override fun invoke(density: Any?, continuation: Any?): Any? = (create(
        continuation as Continuation<Any?>,
        density as AwaitPointerEventScope
    ) as DragGestureCoroutine).invokeSuspend(Unit)

    /**
     * Copies every constructor value so that each invocation keeps its own gesture state, and
     * stores the scope in input.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = DragGestureCoroutine(
        scope,
        controller,
        state,
        onDragStart,
        onDragStop,
        onDragChange,
        onUpdate,
        completion as Continuation<Unit>
    ).also { it.input = value }

    /**
     * Returns COROUTINE_SUSPENDED while waiting, and Unit once the gesture is finished or ignored.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val pointerScope = this.input as AwaitPointerEventScope
        val provider = this.scope
        val down: PointerInputChange
        val startPositions: MutableMap<PointerKey, PackedOffset>
        val lastPositions: MutableMap<PointerKey, PackedOffset>
        val flag: CancelFlag
        var clip: Any?
        var centroid: PackedOffset
        var span: Float
        var pastSlop: Boolean
        var multiTouch: Boolean
        var pending: Boolean
        var elapsed: Long
        // 从等待事件的挂起点恢复时，result 即为等到的事件
        var resumed: Boolean
        when (resumeState.toInt()) {
            0, 1 -> {
                val first: Any?
                if (resumeState.toInt() == 0) {
                    ResultUtils.throwOnFailure(result)
                    this.input = pointerScope
                    resumeState = 1
                    // If this suspends, resumeState stays 1, so the resumed call takes the else
                    // branch and receives the down change as result.
                    first = DownDetection.awaitFirstDown(pointerScope, this, 2)
                    if (first === COROUTINE_SUSPENDED) return first
                } else {
                    ResultUtils.throwOnFailure(result)
                    first = result
                }
                down = first as PointerInputChange
                // A down already consumed elsewhere ends the run with no callbacks and no scrub.
                if (down.isConsumed) return Unit
                val downPosition = down.position
                centroid = downPosition
                startPositions = mutableMapOf(down.id to downPosition)
                lastPositions = mutableMapOf(down.id to downPosition)
                flag = CancelFlag()
                // The clip is null when there is no scope, no listeners or no clipAt function, or
                // when nothing lies under the down.
                clip = (provider?.value as Listeners?)?.clipAt?.invoke(downPosition) as Any?
                pending = false
                pastSlop = false
                multiTouch = false
                span = 0.0f
                elapsed = 0L
                resumed = false
            }
            2, 3 -> {
                elapsed = lastTime
                pending = mode != 0
                multiTouch = count != 0
                pastSlop = index != 0
                span = ratio
                // Rebuilds the Offset from the packed Long saved in trackStart.
                centroid = PackedOffset(trackStart)
                clip = editorClip
                flag = cancelFlag!!
                lastPositions = targets as MutableMap<PointerKey, PackedOffset>
                startPositions = previousTargets as MutableMap<PointerKey, PackedOffset>
                down = pointer!!
                resumed = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            while (true) {
                val event: PointerEventData?
                if (resumed) {
                    resumed = false
                    ResultUtils.throwOnFailure(result)
                    event = result as PointerEventData?
                } else {
                    input = pointerScope
                    pointer = down
                    previousTargets = startPositions
                    targets = lastPositions
                    cancelFlag = flag
                    editorClip = clip
                    trackStart = centroid.packedValue
                    ratio = span
                    index = if (pastSlop) 1 else 0
                    count = if (multiTouch) 1 else 0
                    mode = if (pending) 1 else 0
                    lastTime = elapsed
                    val next: Any?
                    if (clip != null && !pending && !pastSlop && !multiTouch) {
                        // 按在片段上且尚未移动：限时等待下一个事件
                        val timeout = (pointerScope.viewConfiguration.longPressTimeoutMillis - elapsed).coerceAtLeast(1L)
                        // The timed wait is used only on an untouched clip. With
                        // longPressTimeoutMillis 500 and elapsed 120 it waits 380 ms; once elapsed
                        // passes the timeout, coerceAtLeast keeps the wait at 1 ms.
                        resumeState = 2
                        next = PointerWaits.awaitEventWithin(pointerScope, timeout, this)
                    } else {
                        resumeState = 3
                        next = PointerWaits.awaitEvent(pointerScope, PointerPass.Main, this)
                    }
                    if (next === COROUTINE_SUSPENDED) return next
                    event = next as PointerEventData?
                }
                val previousCentroid = centroid

                // Only the timed wait yields null here. pending becomes true even when no
                // onClipPress listener exists, so the following events follow the clip-drag path.
                if (event == null) {
                    // 等待超时：按住片段
                    val onClipPress = (provider?.value as Listeners?)?.onClipPress
                    if (onClipPress != null) {
                        onClipPress.invoke(requireNotNull(clip), down.position)
                    }
                    pending = true
                    continue
                }

                val changes = event.changes
                // Takes the newest uptime in the event, so elapsed keeps growing even when several
                // changes arrive together.
                val latest = changes.maxOf { it.uptimeMillis }
                elapsed = latest - down.uptimeMillis
                val downPosition = down.position
                val pressed = changes.filter { it.pressed }.associate { it.id to it.position }

                // If a clip is held and no change reports an up, the loop breaks and the release
                // after the loop passes true. A real lift releases it here with false.
                if (pressed.isEmpty()) {
                    // 所有指针均已抬起
                    if (pending && changes.none { it.changedToUp() }) break
                    if (pending) {
                        (provider?.value as Listeners?)?.onClipRelease?.invoke(false)
                        pending = false
                    } else if (flag.value) {
                        // The layout is rebuilt with the controller's current zoom level if the
                        // stored one is stale, so that endScrub gets a time consistent with the
                        // zoom.
                        var layout = state.value as TimelineLayout
                        val zoomState = controller.zoom
                        if (zoomState.level() != layout.zoomLevel) {
                            layout = TimelineLayouts.withZoom(layout.baseWidth, zoomState.level(), layout.duration)
                        }
                        val time = controller.currentTime(layout)
                        controller.endScrub(time, layout)
                        flag.value = false
                        onDragStop.invoke()
                    } else if (!pastSlop && !multiTouch && !(onDragChange.invoke(downPosition) as Boolean)) {
                        // 未移动的单击：按点击处的横坐标换算位置
                        val layout = state.value as TimelineLayout
                        // For example, scroll 300, x 150, startPadding 50 and unitWidth 2 give
                        // (300+150-50)/2 = 200, which is then clamped to the range 0 to duration.
                        val time = ((controller.scroll.position().coerceIn(0.0f, layout.maxScroll) +
                            downPosition.x - layout.startPadding) / layout.unitWidth)
                            .coerceIn(0.0f, layout.duration.toFloat()).toLong()
                        // For a tap, the code runs a whole scrub cycle in order: begin, update,
                        // seek, report the time, end and stop.
                        controller.beginScrub(layout)
                        onUpdate.invoke()
                        controller.seekTo(time, layout)
                        onDragStart.invoke(time)
                        controller.endScrub(time, layout)
                        onDragStop.invoke()
                    }
                    break
                }

                // A second finger cancels a held clip and forgets the clip, so neither a long
                // press nor a clip drag can follow.
                if (pressed.size > 1) {
                    if (pending) {
                        (provider?.value as Listeners?)?.onClipRelease?.invoke(true)
                        pending = false
                    }
                    clip = null
                }
                if (pending) {
                    // 拖动已按住的片段
                    val position = pressed.values.first()
                    centroid = position
                    (provider?.value as Listeners?)?.onClipMove?.invoke(position)
                    for (change in changes) {
                        change.consume()
                    }
                    continue
                }

                // A finger that joins later records its first position here, so getValue below
                // always finds a key.
                for ((key, position) in pressed) {
                    startPositions.putIfAbsent(key, position)
                }
                // This is the largest displacement of any finger from its own start point.
                val distance = pressed.entries.maxOf { (it.value - startPositions.getValue(it.key)).getDistance() }
                if (distance > pointerScope.viewConfiguration.touchSlop) {
                    val delta = pressed.values.first() - downPosition
                    // For example, a delta of (3, 10) from one finger before any scrub ends the
                    // run with nothing to clean up.
                    if (!flag.value && pressed.size == 1 && abs(delta.y) > abs(delta.x)) {
                        // 单指以纵向移动为主：放弃本次手势
                        break
                    }
                    val canDrag = if (clip != null) (provider?.value as Listeners?)?.canDrag else null
                    // Past slop on a draggable clip, the gesture turns into a clip drag on this
                    // same event, with press and move fired together.
                    if (canDrag != null && canDrag.invoke(clip) as Boolean) {
                        (provider!!.value as Listeners).onClipPress!!.invoke(clip, downPosition)
                        pending = true
                        val position = pressed.values.first()
                        centroid = position
                        (provider.value as Listeners).onClipMove!!.invoke(position)
                        for (change in changes) {
                            change.consume()
                        }
                        pastSlop = true
                        continue
                    }
                    // Clearing the clip stops the timed long-press wait from being used again.
                    clip = null
                    pastSlop = true
                }

                // Two or more fingers start a scrub at once, even before slop is reached.
                if (pressed.size > 1) {
                    if (!flag.value) {
                        flag.value = true
                        controller.beginScrub(state.value as TimelineLayout)
                        onUpdate.invoke()
                    }
                    multiTouch = true
                }
                // For example, fingers at (100,0) and (200,40) give a centroid of (150,20).
                // coerceAtLeast guards the division.
                var sum = PackedOffset(0L)
                for (position in pressed.values) {
                    sum = sum + position
                }
                centroid = sum / pressed.size.coerceAtLeast(1).toFloat()
                // The new span comes from averageDistance of the pressed positions about the new
                // centroid; it is compared with span to get the pinch scale.
                val newSpan = GestureMath.averageDistance(centroid, pressed.values)
                // Pan and zoom apply only when the finger set is unchanged. When a finger is added
                // or lifted, only the stored positions are refreshed, so the jump in the centroid
                // does not scroll.
                if (pressed.keys == lastPositions.keys) {
                    if (!flag.value && pastSlop) {
                        flag.value = true
                        controller.beginScrub(state.value as TimelineLayout)
                        onUpdate.invoke()
                    }
                    if (flag.value) {
                        var layout = state.value as TimelineLayout
                        // 多指时按指间距离的变化缩放
                        val scale = if (pressed.size > 1 && span > 0.0f) (newSpan / span).coerceIn(0.5f, 2.0f) else 1.0f
                        // For example, a span of 40 growing to 60 zooms by 1.5, while growing to
                        // 100 is clamped to 2.0; the zoom is centred on the centroid's x.
                        if (scale != 1.0f) {
                            layout = controller.zoomBy(scale, centroid.x, layout)
                        }
                        // The timeline scrolls opposite to the finger movement, so the content
                        // follows the fingers.
                        val dx = (centroid - previousCentroid).x
                        if (dx != 0.0f) {
                            controller.scrollBy(-dx, layout)
                        }
                        onDragStart.invoke(controller.currentTime(layout))
                        // Only changes that moved are consumed, leaving stationary pointers for
                        // other handlers.
                        changes.filter { it.pressed && it.positionChange() != PackedOffset(0L) }
                            .forEach { it.consume() }
                    }
                    lastPositions.clear()
                    lastPositions.putAll(pressed)
                } else {
                    if (pressed.size > 1 && lastPositions.size <= 1) {
                        controller.beginScrub(state.value as TimelineLayout)
                    }
                    lastPositions.clear()
                    lastPositions.putAll(pressed)
                }
                // The span is saved on every event, so the next scale is relative to this one.
                span = newSpan
            }
        } catch (e: Throwable) {
            // On any throw, such as cancellation, the held clip is released and the scrub is ended
            // with a null time, and then the error is rethrown.
            if (pending) {
                (provider?.value as Listeners?)?.onClipRelease?.invoke(true)
            }
            if (flag.value) {
                controller.endScrub(null, state.value as TimelineLayout)
                onDragStop.invoke()
            }
            throw e
        }
        // After a break the same cleanup runs; the tap and lift paths have already cleared pending
        // and the flag, so nothing is repeated.
        if (pending) {
            (provider?.value as Listeners?)?.onClipRelease?.invoke(true)
        }
        if (flag.value) {
            controller.endScrub(null, state.value as TimelineLayout)
            onDragStop.invoke()
        }
        return Unit
    }
}
