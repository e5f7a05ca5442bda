/*
 * Runs one of eight coroutine bodies, picked by caseIndex, and casts the untyped first and second
 * values to whatever that branch expects. The branches collect an event flow into a project
 * config, re-set a torch after other jobs finish, blink a cursor, feed channel events into an
 * animation, drain a worker channel, join a job and then run a callback, poll the editor preview
 * state, and load a video editor document. If caseIndex and the arguments don't match, the branch
 * fails at its first cast.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

/**
 * Holds several coroutine task bodies; [caseIndex] selects the one that runs.
 */
class EditorTaskLambda(
    private val first: Any?,
    private val second: Any?,
    private val caseIndex: Byte
) {
    /**
     * Leaves first null. Branch 2 accepts that through its nullable cast, but branches 0, 1, 5 and
     * 6 cast first to non-null types and would throw.
     */
    constructor(second: Any?, caseIndex: Byte) : this(null, second, caseIndex)

    /**
     * Only branch 3 reads scope, using it as its loop condition.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0.toByte() -> {
                // Wait for the next frame before collecting.
                withFrameMillis { }
                // A null flow ends the task without collecting anything.
                val events = (first as EventProvider).eventFlow() ?: return
                events.collect(ProjectConfigCollector(second as ProjectConfig, 0))
            }
            1.toByte() -> {
                val torchControl = (second as TorchSession).torchControl
                @Suppress("UNCHECKED_CAST")
                (first as List<Job>).joinAll()
                if (Logger3.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                }
                // Each request is joined, so state 2 is requested only after the request for state
                // 0 has completed.
                torchControl.setTorchState(0).join()
                torchControl.setTorchState(2).join()
                if (Logger3.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
                }
            }
            2.toByte() -> {
                val blink = second as CursorBlinkState
                (first as Job?)?.cancelAndJoin()
                try
                {
                    blink.alpha.setValue(1.0f)
                    if (!blink.blinking) {
                        // Stay visible until cancelled.
                        awaitCancellation()
                    } else {
                        // The cursor stays visible for 500 ms and hidden for 500 ms, until
                        // cancelled. For example, it is hidden from 500 to 1000 ms and shown again
                        // from 1000 to 1500 ms.
                        delay(500)
                        while (true) {
                            blink.alpha.setValue(0.0f)
                            delay(500)
                            blink.alpha.setValue(1.0f)
                            delay(500)
                        }
                    }
                }
                finally
                {
                    // Any exit, including cancellation, leaves the cursor hidden.
                    blink.alpha.setValue(0.0f)
                }
            }
            3.toByte() -> {
                val node = second as ChannelAnimationNode
                try
                {
                    while (scope.isActive) {
                        val event = node.events.receive()
                        // Pixel sizes are computed for each event from the node's density. At
                        // density 2.0, 6.dp is 12 px and 1.dp is 2 px.
                        val largePx = with(node.density) { 6.dp.toPx() }
                        val smallPx = with(node.density) { 1.dp.toPx() }
                        node.animate(node.animatable, event, largePx, smallPx)
                    }
                }
                finally
                {
                    // Drops the node's reference to this loop however it ends, whether through
                    // cancellation or an exception from animate.
                    node.runningJob = null
                }
            }
            4.toByte() -> {
                val worker = second as ChannelWorker
                // The caller must raise the pending count before launching this task; otherwise
                // check throws IllegalStateException.
                check(worker.pending.count.get() > 0)
                while (true) {
                    // Throws if worker.scope has been cancelled, checked before each receive.
                    worker.scope.ensureActive()
                    val action = worker.action
                    val channel = worker.channel
                    val item = channel.receive()
                    action(item)
                    // Each handled item lowers the count by one. With a count of 3 and no further
                    // increments, three items are processed before the task returns.
                    if (worker.pending.count.decrementAndGet() == 0) return
                }
            }
            // join returns normally even if the job was cancelled, so the runnable runs in that
            // case too.
            5.toByte() -> {
                (first as Job).join()
                (second as Runnable).run()
            }
            6.toByte() -> {
                val holder = first as EditorStateHolder
                val reader = holder.reader as EditorStateReader
                // After an initial 80 ms wait the state is checked every 25 ms. A preview that
                // leaves PREPARING at 130 ms is seen at the third check (80 + 25 + 25).
                delay(80)
                // Poll until the preview leaves the preparing state.
                while (true) {
                    if (reader.current().status != EditPhase.PREPARING) {
                        val state = reader.current()
                        val request = state.activeRequest
                        // Clears the message only while the same request is still active and the
                        // status is not ERROR, so a newer request or an error message is kept.
                        if (request != null && request.id == (second as PreviewRequest).id &&
                            state.status != EditPhase.ERROR
                        ) {
                            (holder.writer as EditorStateWriter)
                                .update(state.copy(message = "", activeRequest = null))
                        }
                        return
                    }
                    delay(25)
                }
            }
            else -> {
                val session = second as VideoEditorSession
                try
                {
                    val draft = withContext(Dispatchers.IO) {
                        session.draftStore.loadDraft()
                    }
                    val loader = session.documentLoader
                    val source = session.source
                    var displayName = session.displayName
                    // An explicit session name is used first, then the draft's name, then the
                    // source's name.
                    if (displayName == null) {
                        displayName = draft?.displayName ?: source.displayName
                    }
                    val document = loader.load(source.copy(displayName = displayName))
                    // Uses the draft's export settings when a draft exists, otherwise the
                    // defaults, and adjusts them against the loaded document.
                    val exportSettings = Timeline.createExportSettings(document, draft?.exportSettings ?: ExportSettings())
                    val notice = if (draft != null) {
                        "已恢复未完成的编辑草稿"
                    } else {
                        ""
                    }
                    val state = EditorUiState(document = document, message = notice, exportSettings = exportSettings)
                    // The document is applied first, then history is reset to it, then the session
                    // refreshes.
                    session.applyDocument(document, 0L, PreviewOperation.OPEN, state, false)
                    session.history.reset(document)
                    session.refresh()
                }
                catch (e1: CancellationException) {
                    // Rethrowing keeps cancellation from being caught below and turned into an
                    // error state.
                    throw e1
                }
                catch (e2: Exception) {
                    // Other failures are logged and shown as status ERROR with a described
                    // message, and the rest of the UI state is kept through copy.
                    Log.e("VideoEditorSession", "Unable to load editor document/preview", e2)
                    val uiState = session.uiState
                    val value = uiState.value
                    val message = ErrorMessages.describe(e2).message
                    uiState.value = value.copy(status = EditPhase.ERROR, message = message)
                }
            }
        }
    }
}
