/*
 * Runs one of several suspend-lambda bodies, chosen by variant. The bodies are a pointer input
 * session, an audio download into app storage, a text input session, bringing the cursor into
 * view, a recomposer run, a gesture loop, a drag transfer, a music search, a checkpoint
 * acknowledgement, ending a ref-counted scope and a drag-driven scroll loop. invoke builds a fresh
 * copy through create, which for some variants puts the receiver into carried, and starts it with
 * Unit. The started flag separates a first run from a resume; before suspending, a body may store
 * what its resume needs in carried or first.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/**
 * Suspend lambda body shared by several call sites: [variant] selects which body runs,
 * [first] to [fourth] hold its captured values and [carried] its receiver or spilled state.
 */
class SuspendTask(
    @JvmField var carried: Any?,
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: CoroutineFrame?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    /**
     * False until the body first runs, then set before its first possible suspension; true sends
     * invokeSuspend down the resume branch of the chosen variant.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Used by variants 0, 1, 5 and 11. Leaves [carried] null for create to fill with the scope.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineFrame?,
        variant: Byte
    ) : this(null, first, second, third, fourth, completion, variant)

    /**
     * Used by variant 4 and by the variant 6 fallback: first starts null and create then puts the
     * receiver into carried. Variant 4 later stores its observer handle in first, and variant 6
     * stores its latest drag value there.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineFrame?,
        variant: Byte
    ) : this(null, null, second, third, fourth, completion, variant)

    /**
     * Variant 7: a drag started on a drag-and-drop source [node] at [position] (a packed offset),
     * with the drag-and-drop manager [handler] and the start scope [target].
     */
    constructor(
        node: DragSourceNode?,
        position: Long,
        handler: Any?,
        target: DragTarget?,
        completion: CoroutineFrame?
    ) : this(null, node, position, handler, target, completion, 7)

    /**
     * Variant 8: the music search of [controller] for the trimmed [query], as request [requestId];
     * [rawQuery] is the text as typed.
     */
    constructor(
        query: String?,
        controller: SearchController?,
        requestId: Long,
        rawQuery: String?,
        completion: CoroutineFrame?
    ) : this(null, query, controller, requestId, rawQuery, completion, 8)

    /**
     * Variant 26: the job a RefCountedScope ([first]) launches when its last permit is released;
     * it ends the scope unless a permit was taken again or the scope was already cancelled.
     */
    constructor(
        first: Any?,
        completion: CoroutineFrame?,
        variant: Byte
    ) : this(null, first, null, null, null, completion, variant)

    /**
     * Every call runs a fresh copy from create with Unit. Variant 0 reports COROUTINE_SUSPENDED
     * whatever its body returns; variants not listed cast the receiver as a scroll scope.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant.toInt()
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val receiver = scope as CoroutineScope?
                (create(completion as CoroutineFrame?, receiver) as SuspendTask).invokeSuspend(unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            1, 2, 3, 4, 5, 7, 8, 11, 26 -> {
                val receiver = scope as CoroutineScope?
                return (create(completion as CoroutineFrame?, receiver) as SuspendTask).invokeSuspend(unit)
            }
            else -> {
                val receiver = scope as ScrollScopeRef?
                return (create(completion as CoroutineFrame?, receiver) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Variants 0, 4, 5 and the fallback store the receiver in carried; 2 and 3 keep their own
     * carried; 1, 7, 8, 11 and 26 ignore it. Any variant not listed becomes variant 6.
     */
    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        when (variant.toInt()) {
            0 -> {
                val task = SuspendTask(first, second, third, fourth, completion, 0)
                task.carried = value
                return task
            }
            1 -> return SuspendTask(first, second, third, fourth, completion, 1)
            2 -> return SuspendTask(carried, first, second, third, fourth, completion, 2)
            3 -> return SuspendTask(carried, first, second, third, fourth, completion, 3)
            4 -> {
                val task = SuspendTask(second, third, fourth, completion, 4)
                task.carried = value
                return task
            }
            5 -> {
                val task = SuspendTask(first, second, third, fourth, completion, 5)
                task.carried = value
                return task
            }
            // Variants 7 and 8 go back through their typed constructors, so second (variant 7) and
            // third (variant 8) must hold non-null boxed Longs here.
            7 -> return SuspendTask(first as DragSourceNode?, second as Long, third, fourth as DragTarget?, completion)
            8 -> return SuspendTask(first as String?, second as SearchController?, third as Long, fourth as String?, completion)
            11 -> return SuspendTask(first, second, third, fourth, completion, 11)
            26 -> return SuspendTask(first, completion, 26)
            else -> {
                val task = SuspendTask(second, third, fourth, completion, 6)
                task.carried = value
                return task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant.toInt()
        when (variant) {
            0 -> {
                val holder = this.third as SessionHolder
                val host = this.first as ViewSessionHost
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                // A resume never returns normally: it clears the active session and rethrows
                // either the failure or an UnreachableResumeException.
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableResumeException()
                    } catch (t: Throwable) {
                        holder.activeSession = null
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Builds the pointer session over the host's view, tells an optional listener
                    // and hands control to runSession, with this task as its continuation.
                    val scope = this.carried as CoroutineScope
                    val handler = PointerHandler3(host.view)
                    val session = PointerHandler2(host.view, PointerHandler(this.fourth as InputState), handler)
                    // When the feature switch is on, a watcher for the handler is launched in the
                    // receiver scope alongside the session.
                    if (FeatureSwitch.enabled) {
                        Coroutines.launch(scope, null, null, SessionWatchTask(holder, handler, null, 0), 3)
                    }
                    val listener = this.second as SessionListener?
                    listener?.onSessionStarted(session)
                    // The session is published before runSession, and each failure path clears it
                    // again, so a session whose run failed does not stay published.
                    holder.activeSession = session
                    try {
                        this.started = true
                        host.runSession(session, this)
                        return suspended
                    } catch (t: Throwable) {
                        holder.activeSession = null
                        throw t
                    }
                }
            }
            1 -> {
                val store = this.fourth as MediaFileStore
                var extension = "m4a"
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                val connection: HttpURLConnection
                val copied: Any?
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    connection = this.carried as HttpURLConnection
                    try {
                        ResultChecks.throwOnFailure(result)
                        copied = result
                    } catch (t: Throwable) {
                        connection.disconnect()
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The URL text is trimmed first; a connection that is not an
                    // HttpURLConnection, such as one for a file URL, fails as SOURCE_INVALID.
                    val opened = URL(StringUtils.trim(this.first as String).toString()).openConnection()
                    connection = opened as? HttpURLConnection
                        ?: throw RecordingException(ErrorType.SOURCE_INVALID, null)
                    // Connecting may take up to 15 seconds and each read may wait up to 30
                    // seconds; redirects are followed, so the code checked is the one from the
                    // final response.
                    connection.connectTimeout = 15000
                    connection.readTimeout = 30000
                    connection.instanceFollowRedirects = true
                    try {
                        connection.connect()
                        val responseCode = connection.responseCode
                        // Any status outside 200 to 299, including a redirect that was not
                        // followed, fails as SOURCE_MISSING.
                        if (200 > responseCode || responseCode >= 300) {
                            throw RecordingException(ErrorType.SOURCE_MISSING, null)
                        }
                        val directory = File((this.second as AudioImporter).context.filesDir, "video-editor-audio")
                        // An existing directory is reused; otherwise mkdirs must succeed or the
                        // download fails as OUTPUT_WRITE.
                        if (!directory.exists() && !directory.mkdirs()) {
                            throw RecordingException(ErrorType.OUTPUT_WRITE, null)
                        }
                        // Prefer the subtype of the content type, then the file name's extension.
                        val contentType = connection.contentType
                        // For "audio/mpeg" the candidate is "mpeg". For "application/octet-stream"
                        // it is "octet-stream", which extensionOrNull rejects, so the name is
                        // tried instead. A content type without '/' is tested whole.
                        val fromType = if (contentType != null) {
                            extensionOrNull(contentType.substringAfterLast('/', contentType))
                        } else {
                            null
                        }
                        if (fromType != null) {
                            extension = fromType
                        } else {
                            // A name without a dot yields "m4a" itself, and "track.mp3" yields
                            // "mp3". If the name's candidate is also rejected, the default "m4a"
                            // stays.
                            val fromName = extensionOrNull((this.third as String).substringAfterLast('.', "m4a"))
                            if (fromName != null) {
                                extension = fromName
                            }
                        }
                        val target = store.allocate(directory, extension)
                        val inputStream = connection.inputStream
                        // The connection is kept in carried before the copy can suspend, so the
                        // resume branch can still disconnect it.
                        this.carried = connection
                        this.started = true
                        copied = store.copyAndVerify(inputStream, target)
                    } catch (t: Throwable) {
                        connection.disconnect()
                        throw t
                    }
                    if (copied === suspended) {
                        return suspended
                    }
                }
                // The copy's result is taken as the stored file's path; the connection is
                // disconnected after it on success as well as on failure.
                val path: String?
                try {
                    path = copied as String?
                } catch (t: Throwable) {
                    connection.disconnect()
                    throw t
                }
                connection.disconnect()
                return path
            }
            2 -> {
                // The captured receiver's session is closed on every exit of this body, including
                // a failed resume.
                val session = this.carried as TextFieldSession
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        TextSessions.close(session)
                        throw t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = this.first as StateSource
                        // The flow reads the state source through snapshots, and collection hands
                        // each emitted value to a collector bound to the session, the input
                        // service, the IME options and the callbacks.
                        val flow = Flows.snapshot(StateReadLambda(source, 2))
                        val collector = TextInputCollector(
                            session,
                            this.second as TextInputService,
                            this.third as ImeOptions,
                            this.fourth as ImeCallbacks,
                            1
                        )
                        this.started = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        TextSessions.close(session)
                        throw t
                    }
                }
                TextSessions.close(session)
                return UnitValue.INSTANCE
            }
            3 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = this.carried as ViewRequester
                    val value = this.first as TextFieldValue
                    val delegate = (this.second as TextFieldSession).delegate
                    val layout = (this.third as LayoutResultHolder).layout
                    val mapper = this.fourth as OffsetMapping
                    this.started = true
                    // The selection end is mapped into the transformed text, because the layout
                    // was measured on the transformed text.
                    val offset = mapper.originalToTransformed(value.selection.end)
                    val rect: Rect
                    // For transformed text "abc", an offset of 3 is not below the length 3, so the
                    // cursor rect of offset 2 is used; an offset of 1 uses its own rect.
                    if (offset < layout.layoutInput.text.text.length) {
                        rect = layout.getCursorRect(offset)
                    } else if (offset != 0) {
                        rect = layout.getCursorRect(offset - 1)
                    } else {
                        // Empty text: use the default line height below the start.
                        val size = TextSizing.defaultSize(
                            delegate.style as TextStyle,
                            delegate.density as Density,
                            delegate.fontResolver as FontFamily.Resolver
                        )
                        // The low 32 bits of the packed size, read as an integer, give the rect's
                        // height; its width is 1.
                        rect = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(rect, this)
                    // Reports suspension when the request suspends; otherwise the body ends with
                    // Unit.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                val job: Job
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    job = (this.carried as CoroutineScope).coroutineContext.job
                    val core = this.second as RecomposerCore
                    // Under the state lock, a stored close cause is rethrown, and a recomposer at
                    // or below ShuttingDown or one that already has a runner job is refused.
                    // Otherwise this job becomes the runner.
                    synchronized(core.stateLock) {
                        val cause = core.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((core.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (core.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        core.runnerJob = job
                        if (core.deriveState() != null) {
                            ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val callback = RecomposerCallback(this.second as RecomposerCore, 21)
                    // The global snapshot is advanced before the recomposer's apply callback is
                    // added to the shared observer list, and that list is reassigned under the
                    // snapshot lock.
                    SnapshotGlobals.advance(SnapshotGlobals.noOpObserver)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers =
                            ListOps.plus(SnapshotGlobals.applyObservers as Collection<*>, callback)
                    }
                    handle = ObserverHandle(callback, 23)
                    val info = (this.second as RecomposerCore).info
                    // Append this recomposer to the shared ordered set of running recomposers.
                    do {
                        val running: AtomicStateFlow = RecomposerCore.runningRecomposers
                        val current = running.getValue() as OrderedSet
                        val updated: OrderedSet
                        val end = Sentinel.END
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val map = links.put(info, Links(end, end))
                            updated = OrderedSet(info, info, map)
                        } else {
                            val last = current.last
                            val previous = links.get(last)!! as Links
                            val map = links.put(last, Links(previous.previous, info)).put(info, Links(last, end))
                            updated = OrderedSet(current.first, info, map)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    // From here on, failures are held in failure so the cleanup below still runs
                    // before they are rethrown.
                    try {
                        val owner = this.second as RecomposerCore
                        val compositions = synchronized(owner.stateLock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        // Every RecomposeScope found in the slot tables of the known compositions
                        // is invalidated, so their content recomposes under this runner.
                        for (index in 0 until size) {
                            for (slot in (compositions.get(index) as CompositionRef).slotTable.slots) {
                                val scope = slot as? RecomposeScope
                                if (scope != null) {
                                    val composition = scope.owner
                                    composition?.invalidate(scope, null)
                                }
                            }
                        }
                        val block = RecompositionBlock(this.third as RecompositionHandler, this.fourth as MonotonicFrameClock, null, 22)
                        // The job and the observer handle are stored in carried and first so the
                        // resume branch can clean up with them.
                        this.carried = job
                        this.first = handle
                        this.started = true
                        val outcome = ScopeBuilders.runScoped(block, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = this.first as ObserverHandle
                    job = this.carried as Job
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Cleanup runs after completion and after a failure alike: the apply observer is
                // disposed, the runner job is cleared only if it is still this job, and this
                // recomposer leaves the running set.
                handle.dispose()
                val core = this.second as RecomposerCore
                synchronized(core.stateLock) {
                    if (core.runnerJob === job) {
                        core.runnerJob = null
                    }
                    if (core.deriveState() != null) {
                        ComposeErrors.runtimeError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RecomposerRegistry.removeRunning((this.second as RecomposerCore).info)
                // Rethrown only after cleanup, so a failed run still releases the runner slot.
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.carried as CoroutineScope
                    val pointerScope = this.first as PointerInputScope
                    // The gesture block gets the receiver scope and runs once per gesture through
                    // forEachGesture on the pointer input scope.
                    val block = GestureBlock(
                        scope,
                        this.second as SelectionManagerRef,
                        this.third as GestureConfig,
                        this.fourth as PointerStateRef,
                        null
                    )
                    this.started = true
                    if (GestureSupport.forEachGesture(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                // A resume only checks the result; the transfer's own return value is not used.
                if (this.started) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwOnFailure(result)
                this.started = true
                // The source node runs its transfer block with the start scope.
                val outcome = (this.first as DragSourceNode).startTransfer(this.fourth as DragTarget, this)
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                // The music search of [second] for the trimmed query [first], as request [third]:
                // the tracks found, or the failure's message, are shown for the typed text [fourth]
                // unless a newer search has started meanwhile.
                val controller = this.second as SearchController
                val requestId = this.third as Long
                val typed = this.fourth as String
                val found: Any?
                try {
                    if (this.started) {
                        ResultChecks.throwOnFailure(result)
                        found = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        this.started = true
                        // The library search is called with the trimmed query; a result that is
                        // not suspension is later treated as the list of tracks.
                        found = EditorCallBlocks.searchAudioLibrary().invoke(this.first as String, this)
                        if (found === SuspendMarker.COROUTINE_SUSPENDED) {
                            return found
                        }
                    }
                } catch (e: java.util.concurrent.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A stale result is dropped: if requests 4 and 5 overlap and 4 finishes last,
                    // requestCounter is 5 and nothing is written. A failure shows an empty list
                    // with the exception's message, or a fixed fallback text when it has none.
                    if (controller.requestCounter == requestId) {
                        controller.state.updateState(null, SearchState(typed, false, EmptyItems.INSTANCE, e.message ?: "\u97f3\u9891\u8d44\u6e90\u5e93\u52a0\u8f7d\u5931\u8d25"))
                    }
                    return UnitValue.INSTANCE
                }
                // The same staleness check guards success, which writes the found tracks with an
                // empty error text.
                if (controller.requestCounter == requestId) {
                    controller.state.updateState(null, SearchState(typed, false, found as List<*>, ""))
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                // The editor channel's "acknowledge": Flutter has taken the export result, so the
                // checkpoint named by its receipt (checkpointId, revision) is removed if it still
                // holds that revision. Replies true when it was removed; false when there was none
                // to remove or the removal failed; EDITOR_CLOSED when the channel's scope ended.
                val call = this.first as MethodCall
                val reply = this.second as MethodResult
                val removed: Any?
                try {
                    if (this.started) {
                        ResultChecks.throwOnFailure(result)
                        removed = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val checkpointId = call.argument<Any?>("checkpointId") as String?
                        val revision = call.argument<Any?>("revision") as String?
                        if (checkpointId == null || StringUtils.isBlank(checkpointId) || revision == null) {
                            reply.success(false)
                            return UnitValue.INSTANCE
                        }
                        val filesDir = ((this.third as EditorChannels).context as android.content.Context).filesDir
                        val block = EditorCallBlocks.removeCheckpoint(filesDir, VideoCheckpointReceipt(checkpointId, revision))
                        this.started = true
                        // The removal block runs on the IO dispatcher while this coroutine waits
                        // for its result.
                        removed = CoroutineCalls.runIn(kotlinx.coroutines.Dispatchers.IO, block, this)
                        if (removed === SuspendMarker.COROUTINE_SUSPENDED) {
                            return removed
                        }
                    }
                } catch (e: java.util.concurrent.CancellationException) {
                    reply.error("EDITOR_CLOSED", "\u9875\u9762\u5df2\u5173\u95ed", null)
                    return UnitValue.INSTANCE
                } catch (e: Exception) {
                    reply.success(false)
                    return UnitValue.INSTANCE
                }
                // Only a result equal to true counts as removed; null or any other value replies
                // false.
                reply.success(removed == true)
                return UnitValue.INSTANCE
            }
            26 -> {
                ResultChecks.throwOnFailure(result)
                val owner = this.first as RefCountedScope
                // Checking and marking happen under the lock, so among racing jobs only one sees
                // refCount 0 with cancelled still false; the scope is cancelled after the lock is
                // released.
                synchronized(owner.lock) {
                    if (owner.refCount != 0 || owner.cancelled) {
                        return UnitValue.INSTANCE
                    }
                    // Marking cancelled also keeps later runs of this body from cancelling the
                    // scope again.
                    owner.cancelled = true
                }
                (owner.scope as CoroutineScope).coroutineContext.job.cancel()
                return UnitValue.INSTANCE
            }
            else -> {
                val logic = this.third as ScrollLogic
                val latest = this.fourth as ValueRef
                val node = this.second as DragScrollNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                var received: Any?
                var holder: ValueRef
                val scrollScope: ScrollScopeRef
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = this.first as ValueRef
                    scrollScope = this.carried as ScrollScopeRef
                    ResultChecks.throwOnFailure(result)
                    received = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scrollScope = this.carried as ScrollScopeRef
                    // The latest delta is reversed and reduced to its axis component by the
                    // captured logic. The node's logic then turns it back into an offset and
                    // passes it to scrollBy; the consumed amount it returns is converted but not
                    // used.
                    val axisDelta = logic.offsetToFloat(logic.reverseOffset((latest.value as DragDelta).delta))
                    val scrollLogic = node.scrollLogic
                    scrollLogic.consumedToFloat(
                        scrollLogic.reverseOffset(
                            scrollScope.scrollBy(1, scrollLogic.floatToOffset(scrollLogic.reverseFloat(axisDelta)))
                        )
                    )
                    // A drag value marked stop ends the body after its delta has been scrolled.
                    if ((latest.value as DragDelta).stop) {
                        return UnitValue.INSTANCE
                    }
                    val events = node.events
                    // The scroll scope and the latest-value holder are stored in carried and first
                    // before the next event is awaited, because the resume branch reads them back.
                    this.carried = scrollScope
                    this.first = latest
                    this.started = true
                    received = ScopeBuilders.runScoped(ReceiveEventBlock(events, null, 28), this)
                    if (received === suspended) {
                        return suspended
                    }
                    holder = latest
                }
                // Feed each drag event to the velocity tracker and scroll by it until a stop event.
                while (true) {
                    // The received event replaces the latest drag value; holder and latest refer
                    // to the same object.
                    holder.value = received
                    val drag = latest.value as DragDelta
                    val tracker = node.velocityTracker
                    val time = drag.uptime
                    // A packed delta holds the x float's bits in the high 32 bits and the y
                    // float's bits in the low 32; each is fed to its tracker with the event time.
                    val delta = drag.delta
                    (tracker.xTracker as VelocityTracker1D).addDataPoint(time, java.lang.Float.intBitsToFloat((delta shr 32).toInt()))
                    (tracker.yTracker as VelocityTracker1D).addDataPoint(time, java.lang.Float.intBitsToFloat((delta and 0xffffffffL).toInt()))
                    // One more queued event, if present, is taken now; it is tracked too and
                    // merged into the latest value, so a single scroll covers both.
                    val extra = DragScrollNode.drainEvents(node.events)
                    if (extra != null) {
                        val extraTracker = node.velocityTracker
                        val extraTime = extra.uptime
                        val extraDelta = extra.delta
                        (extraTracker.xTracker as VelocityTracker1D).addDataPoint(
                            extraTime,
                            java.lang.Float.intBitsToFloat((extraDelta shr 32).toInt())
                        )
                        (extraTracker.yTracker as VelocityTracker1D).addDataPoint(
                            extraTime,
                            java.lang.Float.intBitsToFloat((extraDelta and 0xffffffffL).toInt())
                        )
                        latest.value = (latest.value as DragDelta).merge(extra)
                    }
                    val axisDelta = logic.offsetToFloat(logic.reverseOffset((latest.value as DragDelta).delta))
                    val scrollLogic = node.scrollLogic
                    scrollLogic.consumedToFloat(
                        scrollLogic.reverseOffset(
                            scrollScope.scrollBy(1, scrollLogic.floatToOffset(scrollLogic.reverseFloat(axisDelta)))
                        )
                    )
                    if ((latest.value as DragDelta).stop) {
                        return UnitValue.INSTANCE
                    }
                    val events = node.events
                    this.carried = scrollScope
                    this.first = latest
                    this.started = true
                    received = ScopeBuilders.runScoped(ReceiveEventBlock(events, null, 28), this)
                    // When the wait suspends, the loop exits and the body reports suspension; the
                    // next event then arrives through the resume branch.
                    if (received === suspended) {
                        break
                    }
                    holder = latest
                }
                return suspended
            }
        }
    }
}

/** Returns [candidate] if it looks like a file extension (2 to 5 letters or digits), else null. */
private fun extensionOrNull(candidate: String): String? {
    val length = candidate.length
    // Only lengths 2 to 5 are tested: "mp3" and "flac" can pass, while "a" and "stream" are
    // rejected by length alone.
    if (2 <= length && length < 6) {
        for (index in 0 until candidate.length) {
            // A single character that is not a letter or digit rejects the whole candidate, as the
            // hyphen does in "x-wav".
            if (!Character.isLetterOrDigit(candidate[index])) {
                return null
            }
        }
        return candidate
    }
    return null
}
