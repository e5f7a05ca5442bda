/*
 * Tracks a horizontal drag on a clip and reports begin, move and end events to the function held
 * in handlerState. Clip bounds are mapped from track units to pixels with the scroll offset
 * removed. The press then picks the left edge, the right edge or the whole clip. Movement
 * accumulates until the pointer lifts, a second pointer presses or a change is consumed elsewhere,
 * and the finally block sends the end event whenever tracking began.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import kotlin.math.abs

/**
 * 片段边缘拖动手势。
 *
 * 按下点落在片段范围（两侧各放宽半个触控宽度）内时开始跟踪；水平移动超过触控阈值后发出
 * [DragStarted]，之后每次移动发出 [DragMoved]，结束时发出 [DragEnded]。
 */
suspend fun PointerScope.clipEdgeDrag(
    mapOptions: TrackDensity,
    scroll: TrackScroll,
    enabledState: State<*>,
    clipState: State<*>,
    layoutState: State<*>,
    handlerState: State<*>,
) {
    val down = waitForDown()
    if (!(enabledState.value as Boolean)) return
    val consumed = down.isConsumed
    val position = down.position
    if (consumed) return

    val clip = clipState.value as ClipState? ?: return

    val layout = layoutState.value as TrackLayout
    val width = layout.width
    val startPadding = layout.startPadding
    // Pixels per track unit: width 1000 and density 50 give 20, so a clip starting at 3 sits at 60
    // px plus padding, minus scroll.
    val zoneScale = width / mapOptions.getDensity()
    val startX = clip.start * zoneScale + startPadding - scroll.scrollState.offset()
    val endX = clip.end * zoneScale + startPadding - scroll.scrollState.offset()

    val dragRange = dpToPx(OffsetDimens.size) / 2.0f
    // The packed position keeps x as float bits in its upper 32 bits.
    val downX = Float.fromBits((position shr 32).toInt())
    if (downX < startX - dragRange || downX > endX + dragRange) return

    // -1：拖动左边缘，1：拖动右边缘，0：整体拖动
    val edge = if (startX >= 0.0f && abs(downX - startX) <= dragRange && downX < (startX + endX) / 2.0f) {
        -1
    } else if (endX <= (node.packedSize shr 32).toInt() && abs(downX - endX) <= dragRange) {
        1
    } else {
        0
    }
    // The left edge is chosen only when it is at or right of x 0 and the press is in the clip's
    // left half. The right edge needs its x within the node's width. The press is consumed only
    // once it is known to start a drag.
    down.consume()

    var tracking = false
    var dxAccum = 0f
    var released = false
    try {
        while (true) {
            val event = nextEvent(PointerPass.Main)
            if (!(enabledState.value as Boolean)) break
            val changes = event.changes
            if (changes.any { it.isConsumed }) break
            if (changes.count { it.pressed } > 1) break
            if (changes.any { it.pressed }) {
                val change = changes.firstOrNull { it.id == down.id } ?: break
                dxAccum += Float.fromBits((change.position shr 32).toInt()) -
                    Float.fromBits((change.previousPosition shr 32).toInt())
                // dxAccum is the total x movement since the press. The begin event waits until it
                // exceeds touch slop, and each move then reports that total converted to track
                // units through roundToWhole.
                if (!tracking && abs(dxAccum) > gestureSettings.touchSlop) {
                    tracking = true
                    (handlerState.value as (Any) -> Unit)(BeginEvent(down.time, clip.id))
                }
                if (tracking) {
                    (handlerState.value as (Any) -> Unit)(
                        RangeMove(down.time, roundToWhole(dxAccum / zoneScale), edge)
                    )
                    changes.forEach { it.consume() }
                }
                continue
            }
            // Reached with no pointer pressed; EndTicket receives !released, so it is true when
            // the gesture stopped without a release.
            released = changes.any { isReleased(it) }
            break
        }
    } finally {
        if (tracking) {
            (handlerState.value as (Any) -> Unit)(EndTicket(down.time, !released))
        }
    }
}
