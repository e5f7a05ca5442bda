/*
 * Runs one of twenty-five coroutine bodies picked by kind, and all of them share the fields
 * firstArg, secondArg and started. A call enters through invoke and k. k uses o to build a fresh
 * SuspendLambdaTask with the same kind and inputs plus the new completion, then runs q on that
 * copy. For most kinds, started records whether the body has already made its suspending call: the
 * first pass sets it just before that call, and a pass with started true treats result as that
 * call's outcome. Kinds 5, 21 and 22 instead read started as an input flag. finishThirteen and
 * finishFifteen hold the tails of kinds 13 and 15.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import com.brareto.social.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects the body that runs.
 */
class SuspendLambdaTask : cm5, s62<Any?, Any?, Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in k, o and q. Values 0 to 23 have their own branches; any other value
     * runs the else bodies, and o builds those copies as kind 24.
     */
    @JvmField
    val kind: Byte
    /**
     * Main input of the body, with a type that depends on kind (for example a File for kind 2, a
     * View for kind 24); o casts it back when copying. secondArg below holds either the second
     * input or the value passed to invoke.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    var secondArg: Any? = null
    /**
     * False on first entry to q and set to true just before a suspending call, so a later entry
     * takes the resume path. Kinds 5, 21 and 22 instead carry a caller flag here and pass it on
     * unchanged.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Form used for kinds 21 and 22: flag goes to started and the MutableState goes to secondArg,
     * so both survive into the copy that o makes.
     */
    constructor(
        flag: Boolean,
        state: MutableState<Any?>?,
        value: Any?,
        completion: CoroutineFrame?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        started = flag
        secondArg = state
        firstArg = value
    }
    /**
     * Fixed to kind 5, with the request in firstArg and flag in started; o uses it and then puts
     * the invocation value in secondArg.
     */
    constructor(request: ra4?, flag: Boolean, completion: CoroutineFrame?) : super(
        2,
        completion
    ) {
        kind = 5
        firstArg = request
        started = flag
    }
    /**
     * Form for bodies whose second input is the invocation value; o fills secondArg on the new
     * copy after construction.
     */
    constructor(
        value: Any?,
        completion: CoroutineFrame?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        firstArg = value
    }
    /**
     * Takes the second input first: o passes its own secondArg here and then its firstArg.
     */
    constructor(second: Any?, first: Any?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        this.kind = kind
        secondArg = second
        firstArg = first
    }
    /**
     * Fixed to kind 1, holding the queue and the item to process.
     */
    constructor(queue: hj?, value: Any?, completion: CoroutineFrame?) : super(2, completion) {
        kind = 1
        firstArg = queue
        secondArg = value
    }

    /**
     * Forwards both arguments unchanged to k.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = k(value, completion)

    // Some bodies report Unit or stay suspended whatever the body itself returns.
    override fun k(value: Any?, completion: Any?): Any? = when (kind.toInt()) {
        // Kinds 5, 21 and 22 hand back u16.a whatever q produced; their q bodies make no
        // suspending call.
        5 -> {
            (o(completion as CoroutineFrame?, value) as SuspendLambdaTask).q(u16.a)
            u16.a
        }
        // Kind 14's q body can end only by returning SuspendMarker.COROUTINE_SUSPENDED or by
        // throwing, so this fixed return matches every normal exit.
        14 -> {
            (o(completion as CoroutineFrame?, value) as SuspendLambdaTask).q(u16.a)
            SuspendMarker.COROUTINE_SUSPENDED
        }
        21, 22 -> {
            (o(completion as CoroutineFrame?, value) as SuspendLambdaTask).q(u16.a)
            u16.a
        }
        else -> (o(completion as CoroutineFrame?, value) as SuspendLambdaTask).q(u16.a)
    }

    /**
     * Builds a new instance with the same kind and inputs, bound to the new completion. The copy
     * starts with started false, except for kinds 5, 21 and 22, which copy started as input.
     */
    override fun o(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        return when (kind.toInt()) {
        // Kinds 0, 3, 5, 11, 14, 15, 16 and 18 store value in the copy's secondArg; every other
        // kind ignores value.
        0 -> SuspendLambdaTask(firstArg as zf4?, completion, 0).also { it.secondArg = value }
        1 -> SuspendLambdaTask(firstArg as hj?, secondArg, completion)
        2 -> SuspendLambdaTask(secondArg as PublishConfig?, firstArg as File?, completion, 2)
        3 -> SuspendLambdaTask(firstArg as ce?, completion, 3).also { it.secondArg = value }
        4 -> SuspendLambdaTask(secondArg as pe1?, firstArg as jw4?, completion, 4)
        5 -> SuspendLambdaTask(firstArg as ra4?, started, completion).also { it.secondArg = value }
        6 -> SuspendLambdaTask(secondArg as g95?, firstArg as rc?, completion, 6)
        7 -> SuspendLambdaTask(secondArg as px1?, firstArg as MutableState<Any?>?, completion, 7)
        8 -> SuspendLambdaTask(secondArg as o30?, firstArg as sh?, completion, 8)
        9 -> SuspendLambdaTask(secondArg as AudioMediaLoader?, firstArg as VideoStickerCatalogItem?, completion, 9)
        10 -> SuspendLambdaTask(secondArg as List<*>?, firstArg as hg5?, completion, 10)
        11 -> SuspendLambdaTask(firstArg as qx1?, completion, 11).also { it.secondArg = value }
        12 -> SuspendLambdaTask(secondArg as e62?, firstArg as no0?, completion, 12)
        13 -> SuspendLambdaTask(secondArg as s36?, firstArg as ArrayList<*>?, completion, 13)
        14 -> SuspendLambdaTask(firstArg as ClockSource?, completion, 14).also { it.secondArg = value }
        15 -> SuspendLambdaTask(firstArg as TaskRunner3?, completion, 15).also { it.secondArg = value }
        16 -> SuspendLambdaTask(firstArg as EditSession?, completion, 16).also { it.secondArg = value }
        17 -> SuspendLambdaTask(secondArg as VideoEditorViewModel?, firstArg as EditTask?, completion, 17)
        18 -> SuspendLambdaTask(firstArg as EditorViewModel?, completion, 18).also { it.secondArg = value }
        19 -> SuspendLambdaTask(secondArg as EditorViewModel?, firstArg as VideoStickerSource?, completion, 19)
        20 -> SuspendLambdaTask(secondArg as Exporter?, firstArg as ExportHandle?, completion, 20)
        21 -> SuspendLambdaTask(started, secondArg as MutableState<Any?>?, firstArg as List<*>?, completion, 21)
        22 -> SuspendLambdaTask(started, secondArg as MutableState<Any?>?, firstArg as Map<*, *>?, completion, 22)
        23 -> SuspendLambdaTask(secondArg as px1?, firstArg as ns6?, completion, 23)
        else -> SuspendLambdaTask(secondArg as Recomposer?, firstArg as View?, completion, 24)
        }
    }

    /**
     * result is the value q was resumed with, or u16.a when k starts the body. q returns whatever
     * returnStandard returns.
     */
    override fun q(result: Any?): Any? {
        fun returnStandard(): Any? {
            when (kind.toInt()) {
                // On the first pass, the event in secondArg is routed by its runtime type to one
                // of four methods on the handler. A pass with started true only checks result.
                0 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return u16.a
                    }
                    ResultChecks.throwOnFailure(result)
                    val event = secondArg as rc0?
                    val handler = firstArg as zf4
                    started = true
                    val outcome: Any? = when (event) {
                        is bo4 -> handler.h(event, this)
                        is qn4 -> handler.e(event, this)
                        is sn4 -> handler.g(event, this)
                        is rn4 -> handler.f(event, this)
                        else -> {
                            // An event of any other type, or a null event, calls ft2.l and makes
                            // the body return null instead of u16.a.
                            ft2.l()
                            return null
                        }
                    }
                    // Any non-marker outcome from the handler is discarded, and u16.a is returned
                    // instead.
                    return if (outcome == SuspendMarker.COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED else u16.a
                }

                1 -> {
                    // The item is the invocation value that o put in secondArg. Both paths end
                    // with u16.a unless the processor suspends.
                    val item = secondArg
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                        // The processor comes from the queue's c field. Its k is called directly
                        // with this as the completion, so when it finishes, this body resumes with
                        // started true.
                        val processor = (firstArg as hj).c as SuspendLambdaTask
                        started = true
                        if (processor.k(item, this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    return u16.a
                }

                2 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        // On resume, the publish outcome arrives as result and is returned as is,
                        // unlike most kinds, which return u16.a.
                        return result
                    }
                    val config = secondArg as PublishConfig
                    ResultChecks.throwOnFailure(result)
                    // publish receives the file's absolute path, not the File object.
                    val absolutePath = (firstArg as File).absolutePath
                    started = true
                    val outcome = config.publish(absolutePath, this)
                    if (outcome == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    return outcome
                }

                3 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return u16.a
                    }
                    val scope = secondArg as CoroutineScope?
                    ResultChecks.throwOnFailure(result)
                    val node = firstArg as ce
                    val target = node.o.a
                    started = true
                    // The body returns the marker whatever l35.h returns, so it can finish only
                    // through a later entry that takes the started branch.
                    l35.h(target, f60(node, scope, 7), this)
                    return SuspendMarker.COROUTINE_SUSPENDED
                }

                4 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return u16.a
                    }
                    val params = secondArg as pe1
                    ResultChecks.throwOnFailure(result)
                    // params.b picks the sign: true gives -1f and false gives 1f. e66.f combines
                    // that with params.a, and the offset it returns goes to dispatcher.c.
                    val direction = if (params.b) -1f else 1f
                    val dispatcher = (firstArg as jw4).R
                    val offset = e66.f(params.a, direction)
                    started = true
                    if (dispatcher.c(offset, false, this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    return u16.a
                }

                5 -> {
                    val target = secondArg as rk3
                    ResultChecks.throwOnFailure(result)
                    // No suspension here: the request from firstArg and the started flag copied by
                    // o both go to target.d, and the target is the invocation value in secondArg.
                    target.d(firstArg as ra4?, started)
                    return u16.a
                }

                6 -> {
                    val scrollState = secondArg as g95
                    // inProgress is set true before the mutate call and set back to false once the
                    // call returns, either directly or on the resumed pass.
                    val inProgress = scrollState.m
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        inProgress.value = true
                        val logic = scrollState.r
                        val mutex = scrollState.q
                        val event = firstArg as rc?
                        started = true
                        // ml3 bundles MutatePriority.UserInput, logic, the event and mutex, and
                        // jl.r runs it with this as continuation.
                        if (jl.r(ml3(MutatePriority.UserInput, logic, event, mutex, null), this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    inProgress.value = false
                    return u16.a
                }

                7 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return u16.a
                    }
                    val flow = secondArg as px1
                    ResultChecks.throwOnFailure(result)
                    // The ua5 collector wraps the target MutableState, and flow.j collects into
                    // it. Any non-marker return ends the body with u16.a.
                    val collector = ua5(firstArg as MutableState<Any?>?, 1)
                    started = true
                    if (flow.j(collector, this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    return u16.a
                }

                8 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return u16.a
                    }
                    val holder = secondArg as o30
                    ResultChecks.throwOnFailure(result)
                    // The holder's c field is cast to tg?, and tg.a receives it with 0f, spec,
                    // this and 12.
                    val animatable = holder.c as tg?
                    val spec = firstArg as sh?
                    started = true
                    if (tg.a(animatable, 0f, spec, this, 12) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    return u16.a
                }

                9 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    val loader = secondArg as AudioMediaLoader
                    ResultChecks.throwOnFailure(result)
                    val item = firstArg as VideoStickerCatalogItem?
                    val bitmap = MediaChecks.renderBitmap(2048, StickerCatalogDrawer(loader.context, item))
                    started = true
                    // The block starts on this continuation without interception, so a direct
                    // return from saveStickerBitmap comes back here as outcome. Either way, the
                    // saved value becomes the body's result.
                    val outcome = suspend { loader.saveStickerBitmap(bitmap) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    return outcome
                }

                10 -> {
                    val control = firstArg as hg5?
                    val deferreds = secondArg as List<*>?
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Both log lines are gated by k06.I for the CXCP tag. The done line is
                        // written on the direct path and again on the resumed path below.
                        if (k06.I("CXCP")) {
                            Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $control")
                        }
                        started = true
                        val awaited = tl3.f(
                            deferreds,
                            this
                        )
                        if (awaited == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                        if (k06.I("CXCP")) {
                            Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $control done")
                        }
                        // Returns the awaited value itself, not u16.a.
                        return awaited
                    }
                    if (k06.I("CXCP")) {
                        Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $control done")
                    }
                    // Resumed path: result is what tl3.f produced for the deferred list.
                    return result
                }

                11 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return u16.a
                    }
                    val item = secondArg
                    ResultChecks.throwOnFailure(result)
                    val collector = firstArg as qx1
                    started = true
                    // The collector receives the invocation value that o stored in secondArg.
                    if (collector.i(item, this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    return u16.a
                }

                12 -> {
                    val outcome: Any?
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        val source = secondArg as e62
                        ResultChecks.throwOnFailure(result)
                        started = true
                        outcome = source.b(this)
                        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    // Both paths meet here: outcome is either source.b's direct return or the
                    // resumed result. It goes to h76.L together with firstArg.
                    h76.L(outcome as l91?, firstArg as no0?)
                    return u16.a
                }

                13 -> {
                    val outcome: Any?
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        val source = secondArg as s36
                        ResultChecks.throwOnFailure(result)
                        started = true
                        outcome = source.b(this)
                        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    // The list of results from source.b is paired with firstArg by finishThirteen.
                    return finishThirteen(outcome, firstArg as ArrayList<*>?)
                }

                14 -> {
                    // Publishes the elapsed seconds every 250 ms until the coroutine is cancelled.
                    val elapsedState = secondArg as unnamed.MutableState
                    ResultChecks.throwOnFailure(result)
                    // The loop keeps running only while i73.w returns a non-marker value. Once the
                    // wait suspends, the marker is returned, and re-entering q runs the loop from
                    // the top with no started check.
                    do {
                        // Whole seconds by integer division: if elapsedRealtime is 12999 ms past
                        // baseTime, the division gives 12.
                        val seconds = (SystemClock.elapsedRealtime() - (firstArg as ClockSource).baseTime()) / 1000L
                        elapsedState.value = seconds
                        // The state is written back to secondArg before each wait, so the next
                        // entry to q finds it there.
                        secondArg = elapsedState
                        started = true
                    } while (i73.w(250L, this) != SuspendMarker.COROUTINE_SUSPENDED)
                    return SuspendMarker.COROUTINE_SUSPENDED
                }

                15 -> {
                    val runner = firstArg as TaskRunner3
                    // The first pass sets scanning true and loading false, then loads on
                    // Dispatchers.IO and hands the map to finishFifteen. A failure other than
                    // cancellation sets scanning false and loading true.
                    val state = runner.state
                    val scope = secondArg as CoroutineScope?
                    if (started) {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (error: Exception) {
                            // ensureActive throws if the scope was cancelled, so the failure state
                            // is written only while the scope is active. scope must be non-null
                            // here, or !! throws.
                            scope!!.ensureActive()
                            state.update(null, (state.value as RunnerState).copy(scanning = false, loading = true))
                            return u16.a
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        state.update(null, (state.value as RunnerState).copy(scanning = true, loading = false))
                        return try {
                            val loader = runner.loader
                            // The scope is stored in secondArg before suspending, so the resumed
                            // pass can read it.
                            secondArg = scope
                            started = true
                            val loaded = ic3.x0(
                                Dispatchers.IO,
                                CameraSuspendAction(loader, null, 1),
                                this
                            )
                            // When ic3.x0 suspends, the loaded map later arrives as result and
                            // goes through the finishFifteen call below.
                            if (loaded == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                            finishFifteen(loaded, state, scope)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (error: Exception) {
                            scope!!.ensureActive()
                            state.update(null, (state.value as RunnerState).copy(scanning = false, loading = true))
                            u16.a
                        }
                    }
                    // Resumed success path: result is the loaded map.
                    return finishFifteen(result, state, scope)
                }

                16 -> {
                    // Polls the playback position or the export progress every 80 ms while active.
                    val session = firstArg as EditSession
                    // All collaborators are read from the session on each entry, so they are
                    // fetched again after every resume.
                    val editorState = session.exportState as MediaUtils3
                    val sink = session.sink as StateSink
                    val snapshots = session.snapshots as ReadOnlyState
                    val paused = session.paused as Predicate2
                    val scope = secondArg as CoroutineScope?
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    while (true) {
                        // The loop ends with Unit as soon as scope!!.isActive is false or paused reads
                        // true. It is checked again after every 80 ms wait.
                        if (!scope!!.isActive || paused.get() as Boolean) break
                        val value = snapshots.value as VideoEditorState
                        val timeline = value.displayDocument()
                        val phase = value.phase
                        // Playback is published only when a display document exists and the phase
                        // is READY. The EXPORTING branch publishes progress instead, and any other
                        // phase just waits.
                        if (timeline != null && phase == EditPhase.READY) {
                            val player = (session.player as Predicate2).get() as androidx.media3.common.Player
                            val currentPosition = player.currentPosition
                            val isPlaying = player.isPlaying
                            // In Media3, playbackState 4 is Player.STATE_ENDED, so a player that
                            // has reached the end counts as not playing even if isPlaying is true.
                            val ended = if (player.playbackState == 4) 1 else 0
                            // dg0.m receives currentPosition with 0 and totalDurationMs - 1. For a
                            // 10000 ms timeline, the bounds are 0 and 9999.
                            val position = dg0.m(currentPosition, 0L, timeline.totalDurationMs - 1L)
                            val playing = isPlaying && ended == 0
                            val latest = snapshots.value as VideoEditorState
                            val isPaused = paused.get() as Boolean
                            // State and pause are read again just before writing. The update is
                            // dropped if snapshots now hold a different object, the phase has left
                            // READY, or paused has turned true, so a newer state is not
                            // overwritten with old fields.
                            if (!isPaused && value === latest && latest.phase == EditPhase.READY) {
                                sink.accept(value.copy(positionMs = position, playing = playing))
                            }
                        } else if (phase == EditPhase.EXPORTING) {
                            val task = editorState.exportTask as ExportTask
                            val holder = Size2()
                            val pipeline = task.composition
                            // progress is holder.progress only when queryProgress returns 2 and a
                            // composition exists; otherwise it is null. message comes from the
                            // export task on every tick.
                            sink.accept(
                                value.copy(
                                    progress = (if (pipeline != null && pipeline.queryProgress(holder) == 2) holder.progress else null),
                                    message = (editorState.exportTask as ExportTask).message
                                )
                            )
                        }
                        // The scope is stored in secondArg again before each 80 ms wait.
                        secondArg = scope
                        started = true
                        if (i73.w(80L, this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    return u16.a
                }

                17 -> {
                    // Clears the draft checkpoint and then runs the EditTask. A failure other than
                    // cancellation in either step shows the same fixed message and ends with
                    // u16.a. If clearing fails, the task does not run.
                    val viewModel = secondArg as VideoEditorViewModel
                    if (started) {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (error: Exception) {
                            viewModel.showError("未能清除本次编辑检查点，请重试")
                            return u16.a
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val session = viewModel.draftStore
                            started = true
                            if (session.clearCheckpoint(this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                        } catch (e: CancellationException) {
                            throw e
                        } catch (error: Exception) {
                            viewModel.showError("未能清除本次编辑检查点，请重试")
                            return u16.a
                        }
                    }
                    // Reached only after clearing succeeded, either directly or through the
                    // resumed branch.
                    return try {
                        (firstArg as EditTask).run()
                        u16.a
                    } catch (e: CancellationException) {
                        throw e
                    } catch (error: Exception) {
                        viewModel.showError("未能清除本次编辑检查点，请重试")
                        u16.a
                    }
                }

                18 -> {
                    val viewModel = firstArg as EditorViewModel
                    val scope = secondArg as CoroutineScope?
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // The flow is built from the repository's stateFlow and collected into a
                        // MediaImportCoroutine that is bound to the caller's scope, which must be
                        // non-null.
                        val snapshots = viewModel.repository.stateFlow
                        val flow = ha2.t(FrameListener2(snapshots, 1))
                        val action = MediaImportCoroutine(viewModel.stickerModel, scope!!)
                        // secondArg is cleared before suspending because the resumed pass reads
                        // only firstArg.
                        secondArg = null
                        started = true
                        if (ic3.z(flow, action, this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    return u16.a
                }

                19 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return u16.a
                    }
                    val viewModel = secondArg as EditorViewModel
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.repository
                    val source = firstArg as VideoStickerSource?
                    started = true
                    // Runs an ActionHandler4 over the source and repository on Dispatchers.IO. Its
                    // result is dropped and u16.a is returned.
                    val outcome = ic3.x0(
                        Dispatchers.IO,
                        ActionHandler4(source, repository, null, 0),
                        this
                    )
                    if (outcome == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    return u16.a
                }

                20 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val exporter = secondArg as Exporter
                        ResultChecks.throwOnFailure(result)
                        // The exporter is reset first, then c is called on k00.u(this.context)
                        // with a TimelineEditHandler, using this as continuation.
                        Exporter.reset(exporter)
                        started = true
                        if (k00.u(this.context).c(TimelineEditHandler(11), this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    }
                    // The handle, if any, is released after that wait returns, either directly or
                    // on resume.
                    val handle = firstArg as ExportHandle?
                    handle?.let { (it as Closeable2).release() }
                    return u16.a
                }

                21 -> {
                    ResultChecks.throwOnFailure(result)
                    // started is the flag o copied from the caller. The list replaces the state's
                    // value only when it is false; when it is true, the state is left as is.
                    if (!started) {
                        val state = secondArg as MutableState<Any?>
                        state.value = firstArg as List<*>?
                    }
                    return u16.a
                }

                22 -> {
                    ResultChecks.throwOnFailure(result)
                    if (!started) {
                        // The same rule as kind 21, with a Map written to the state.
                        val state = secondArg as MutableState<Any?>
                        state.value = firstArg as Map<*, *>?
                    }
                    return u16.a
                }

                23 -> {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return u16.a
                    }
                    val flow = secondArg as px1
                    ResultChecks.throwOnFailure(result)
                    // The nc collector wraps firstArg, and flow.j collects into it. Any non-marker
                    // return ends with u16.a.
                    val collector = nc(firstArg as ns6?, 8)
                    started = true
                    if (flow.j(collector, this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                    return u16.a
                }

                else -> {
                    // Clears the view's composition context once the recomposer has finished or failed.
                    val recomposer = secondArg as Recomposer
                    // The view's composition-context tag is cleared only while it still points at
                    // this recomposer, so a context set on the view by other code is kept.
                    val view = firstArg as View
                    if (started) {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (error: Throwable) {
                            // On failure, the tag is cleared under the same condition and the
                            // error is rethrown unchanged, so callers still see it.
                            if (view.compositionContext === recomposer) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw error
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            started = true
                            // h76.t waits on recomposer.currentState with a w4 built from 2, null
                            // and 4.
                            val outcome = h76.t(recomposer.currentState, w4(2, null, 4), this)
                            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                                return SuspendMarker.COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            if (view.compositionContext === recomposer) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw error
                        }
                    }
                    // Normal completion path, reached directly or after a resume.
                    if (view.compositionContext === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    return u16.a
                }
            }
        }
        return returnStandard()
    }

    /**
     * Pairs each result element with the list entry at the same index: the first element goes with
     * list[0], the second with list[1]. list must be non-null and at least as long as result, or
     * indexing throws.
     */
    private fun finishThirteen(result: Any?, list: ArrayList<*>?): Any? {
        // index starts at 0 and grows by one per element. The negative check calls i73.f0 and can
        // only trigger if the counter goes past Int.MAX_VALUE.
        var index = 0
        (result as Iterable<*>).forEach { element ->
            if (index < 0) i73.f0()
            h76.L(element as l91?, list!![index] as no0?)
            index++
        }
        return u16.a
    }

    /**
     * Checks the loaded map and publishes a RunnerState built from it through i83.Y. Any error
     * other than cancellation falls back to scanning false and loading true.
     */
    private fun finishFifteen(result: Any?, state: MutableResult, scope: CoroutineScope?): Any? {
        try {
            val map = result as Map<*, *>
            // Checked before validation, so a cancelled scope throws CancellationException, which
            // the catch below rethrows rather than treating as a failed load.
            scope!!.ensureActive()
            // Every key must have been loaded.
            check(OverlayFont.entries.all { map.containsKey(it) })
            val loadedState = RunnerState(
                i83.Y(map),
            )
            state.update(null, loadedState)
            return u16.a
        } catch (e: CancellationException) {
            throw e
        } catch (error: Exception) {
            // Catches a result that is not a Map as well as the failed check: both end in scanning
            // false and loading true, provided the scope is still active.
            scope!!.ensureActive()
            state.update(null, (state.value as RunnerState).copy(scanning = false, loading = true))
            return u16.a
        }
    }
}
