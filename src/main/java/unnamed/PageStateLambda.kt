/*
 * Bundles six separate suspending two-argument blocks in one class, picked by the byte value set
 * at construction. Variant 0 answers a MethodCall with a count from background work, 1 runs an
 * audio import task on the IO dispatcher, 2 raises a flag or forwards the current field value, 3
 * stores one loaded item into the screen state, 4 prunes stale loaded items and starts reloading
 * them, and 5 bridges a layout listener into a producer. invoke casts its first argument for the
 * variant and hands it to create, which builds a fresh instance, and invokeSuspend runs that
 * variant's body. Variants 3 and 4 share a per-track signature, so an item loaded for a track that
 * has since changed is dropped.
 */
package unnamed

import android.app.Activity
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import unnamed.ComponentGroup as SyncContext
import unnamed.MutableStateFlag as MutableValue
import unnamed.VideoAudioTrack as DocumentItem
import unnamed.VideoEditorState as ScreenState
import unnamed.Waveform as LoadedItem
import unnamed.WaveformKey as ItemSignature

class PageStateLambda : SuspendLambdaBase, SuspendFunction2 {
    /**
     * Variant selector. It never changes after construction, and any value other than 0 to 4 runs
     * the layout-listener branch.
     */
    val value: Byte
    /**
     * call and active are the variant's fixed inputs, copied by create; for example, variant 0
     * keeps a MethodResult and a MethodCall, and variant 5 keeps a LayoutTracker and an Activity.
     */
    val call: Any?
    val active: Any?
    var receiver: Any? = null
    /**
     * In every variant but 2, false marks the first entry and true marks a resumption that only
     * unwraps result; variant 2 uses it as a fixed mode copied by create.
     */
    var started: Boolean = false

    /**
     * Always builds variant 2, keeping the caller's started mode.
     */
    constructor(
        started: Boolean,
        receiver: MutableValue?,
        call: MutableValue?,
        active: MutableValue?,
        completion: CoroutineFrame?,
    ) : super(2, completion) {
        value = 2
        this.started = started
        this.receiver = receiver
        this.call = call
        this.active = active
    }

    constructor(receiver: Any?, call: Any?, active: Any?, completion: CoroutineFrame?, value: Byte) : super(2, completion) {
        this.value = value
        this.receiver = receiver
        this.call = call
        this.active = active
    }

    /**
     * Leaves receiver null for create to fill from the invoke argument.
     */
    constructor(call: Any?, active: Any?, completion: CoroutineFrame?, value: Byte) : super(2, completion) {
        this.value = value
        this.call = call
        this.active = active
    }

    /**
     * Each branch casts p1 to what its variant reads as receiver and runs a fresh instance from
     * create with Unit. Variant 2's body never suspends, so its return is replaced by Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.value
        val unit = UnitValue.instance
        when (variant.toInt()) {
            0 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as CoroutineFrame?, scope) as PageStateLambda).invokeSuspend(unit)
            }
            1 -> {
                val sink = p1 as MediaFileStore?
                return (create(p2 as CoroutineFrame?, sink) as PageStateLambda).invokeSuspend(unit)
            }
            2 -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as CoroutineFrame?, scope) as PageStateLambda).invokeSuspend(unit)
                return unit
            }
            3 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as CoroutineFrame?, scope) as PageStateLambda).invokeSuspend(unit)
            }
            4 -> {
                val items = p1 as List<*>?
                return (create(p2 as CoroutineFrame?, items) as PageStateLambda).invokeSuspend(unit)
            }
            else -> {
                val producer = p1 as ProducerScope<*>?
                return (create(p2 as CoroutineFrame?, producer) as PageStateLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Variants 0 and 3 carry over this receiver and variant 2 carries its three holders, all
     * ignoring argument, while 1, 4 and 5 store argument as the new receiver. Every new instance
     * starts with started false except variant 2, which copies it.
     */
    override fun create(completion: CoroutineFrame?, argument: Any?): CoroutineFrame {
        val variant = this.value
        val active = this.active
        val call = this.call
        when (variant.toInt()) {
            0 -> return PageStateLambda(
                receiver as EditorChannels?,
                call as MethodResult?,
                active as MethodCall?,
                completion,
                0.toByte()
            )
            1 -> {
                val lambda = PageStateLambda(call as EditorViewModel2?, active as fb6?, completion, 1.toByte())
                lambda.receiver = argument
                return lambda
            }
            2 -> return PageStateLambda(
                started,
                receiver as MutableValue?,
                call as MutableValue?,
                active as MutableValue?,
                completion
            )
            3 -> return PageStateLambda(
                receiver as SyncContext?,
                call as DocumentItem?,
                active as LinkedHashMap<*, *>?,
                completion,
                3.toByte()
            )
            4 -> {
                val lambda = PageStateLambda(call as SyncContext?, active as ValueRef?, completion, 4.toByte())
                lambda.receiver = argument
                return lambda
            }
            else -> {
                val lambda = PageStateLambda(call as LayoutTracker?, active as Activity?, completion, 5.toByte())
                lambda.receiver = argument
                return lambda
            }
        }
    }

    /**
     * Each body either returns its final value, or stores what it still needs in fields, sets
     * started and returns the suspension marker, to be called again later with the resumed result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.value
        val unit = UnitValue.instance
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val active = this.active
        val call = this.call
        when (variant.toInt()) {
            0 -> {
                val editor = receiver as EditorChannels?
                val callResult = call as MethodResult
                val started = this.started
                // any failure other than cancellation reports zero pages
                run scan@{
                    var outcome: Any? = null
                    if (started) {
                        if (!started) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwIfFailure(result)
                            outcome = result
                        } catch (e: CancellationException) {
                            // Cancellation answers with the EDITOR_CLOSED error instead of a
                            // count, on resumption as well as on first entry.
                            callResult.error("EDITOR_CLOSED", "\u9875\u9762\u5df2\u5173\u95ed", null)
                            return unit
                        } catch (e: Exception) {
                            return@scan
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                        // An existing pendingResult on the editor gets an immediate success(0),
                        // and no background work starts.
                        if ((editor!!.pendingResult as MethodResult?) != null) {
                            callResult.success(0)
                            return unit
                        }
                        try {
                            // A missing protectedPaths argument becomes an empty list before it is
                            // passed to the worker run on Dispatchers.IO.
                            val paths = (active as MethodCall).argument<Any?>("protectedPaths") as List<*>?
                            val protectedPaths = paths ?: emptyList<Any?>()
                            val defaultDispatcher = Dispatchers.Default
                            val context = Dispatchers.IO
                            val block = MultiStepCoroutine(editor, protectedPaths, null, 20.toByte())
                            // started is set before runIn so that a suspended run resumes through
                            // the branch above and only unwraps result.
                            this.started = true
                            outcome = CoroutineCalls.runIn(context, block, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            callResult.error("EDITOR_CLOSED", "\u9875\u9762\u5df2\u5173\u95ed", null)
                            return unit
                        } catch (e: Exception) {
                            return@scan
                        }
                    }
                    try {
                        // A null or non-numeric outcome fails this cast and falls through the
                        // empty catch to the reply below.
                        val count = (outcome as Number).toInt()
                        callResult.success(count)
                        return unit
                    } catch (e: CancellationException) {
                        callResult.error("EDITOR_CLOSED", "\u9875\u9762\u5df2\u5173\u95ed", null)
                        return unit
                    } catch (e: Exception) {
                    }
                }
                // Reached when the scan block is left without a reply, so the zero answer is sent
                // once here.
                callResult.success(0)
                return unit
            }
            1 -> {
                val sink = receiver as MediaFileStore?
                val started = this.started
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    // requireNonNull throws before anything runs when call's appContext is null.
                    val source = AudioImporter(Objects.requireNonNull((call as EditorViewModel2).appContext))
                    val entry = active as fb6
                    val primaryText = entry.audioUrl
                    val secondaryText = entry.title
                    // receiver is cleared before suspending because sink is already in the task
                    // and the resumed call does not read it.
                    receiver = null
                    this.started = true
                    val defaultDispatcher = Dispatchers.Default
                    outcome = CoroutineCalls.runIn(
                        Dispatchers.IO,
                        SuspendTask(primaryText, source, secondaryText, sink, null, 1.toByte()),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The task's outcome, or the resumed result, is this block's value.
                return outcome
            }
            2 -> {
                ResultChecks.throwIfFailure(result)
                val started = this.started
                val flag = receiver as MutableValue
                // With started true, the receiver flag is only raised. With false, the current
                // FieldState value is sent to the EventSink held in call, and only while that flag
                // is already true.
                if (started) {
                    flag.setValue(true)
                } else if (flag.getValue() as Boolean) {
                    ((call as MutableValue).getValue() as EventSink).send(
                        ValueEvent(((active as MutableValue).getValue() as FieldState).current())
                    )
                }
                return unit
            }
            3 -> {
                val context = receiver as SyncContext
                val item = call as DocumentItem
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Cancellation propagates, while any other failure ends the block with Unit
                    // and leaves the state unchanged.
                    try {
                        ResultChecks.throwIfFailure(result)
                        outcome = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return unit
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    try {
                        // The loader is the context's second component; started is set before
                        // invoking it so that a suspended load resumes into the branch above.
                        val loader = context.second as StateActionHandler
                        this.started = true
                        outcome = loader.invoke(item, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return unit
                    }
                }
                val loaded = try {
                    outcome as LoadedItem?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return unit
                }
                // The state is read only after loading, so matching and merging use the value
                // current at that point.
                val state = (context.first as ReadOnlyState).value as ScreenState
                var match: DocumentItem? = null
                val listing = state.document
                if (listing != null) {
                    val items = listing.audioTracks
                    if (items != null) {
                        // The first track with an equal trackId is used. A null document or track
                        // list leaves no match, and the item is dropped.
                        for (candidate in items) {
                            if ((candidate as DocumentItem).trackId.equals(item.trackId)) {
                                match = candidate
                                break
                            }
                        }
                    }
                }
                if (match != null) {
                    val name = match.sourceRevision
                    val detail = match.sourcePath
                    // The summary joins sourceRevision with sourcePath, or with fingerprint when
                    // the path is blank, using a pipe. For example, revision r2, a blank path and
                    // fingerprint abc give r2|abc, built the same way as the signatures in variant
                    // 4.
                    val summary = CollectionUtils.joinToString(
                        CollectionUtils.listOf(name, if (StringUtils.isBlank(detail)) match.fingerprint else detail),
                        "|",
                        null,
                        null,
                        null,
                        62
                    )
                    val size = match.trackId
                    val timestamp = match.durationMs
                    // only store the loaded item if the entry is unchanged since loading started
                    if (ItemSignature(size, summary, timestamp).equals((active as LinkedHashMap<Any?, Any?>).get(item.trackId))) {
                        // The third component of the context receives the updated state.
                        val sink = context.third as ChannelSender
                        val current = state.audioWaveforms
                        val key = item.trackId
                        val merged: Map<*, *>
                        // An empty map becomes a single-entry map. Otherwise a LinkedHashMap copy
                        // keeps the order and put replaces any earlier item for the key, so {a=w1}
                        // plus b=w2 sends {a=w1, b=w2}.
                        if (current.isEmpty()) {
                            merged = Collections.singletonMap(key, loaded)
                        } else {
                            val copy = LinkedHashMap<Any?, Any?>(current)
                            copy.put(key, loaded)
                            merged = copy
                        }
                        sink.send(
                            ScreenState.copy(
                                state, null, null, 0L, false, null, null, null, null, false, false, null, null,
                                null, false, null, null, null, null, null, merged, false, null, false, null, false,
                                33030143
                            )
                        )
                        return unit
                    }
                }
                // A missing track or a changed signature ends here without sending anything.
                return unit
            }
            4 -> {
                val pending = active as ValueRef
                val context = call as SyncContext
                val stateSource = context.first as ReadOnlyState
                val items = receiver as List<*>?
                val started = this.started
                var outcome: Any? = unit
                if (started) {
                    if (started) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val iterable = items as Iterable<*>
                    // The signature map is sized by MapUtils.capacityFor from
                    // CollectionUtils.sizeOrDefault(items, 10), and never below 16.
                    val capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(iterable, 10))
                    val initialCapacity = if (capacity < 16) 16 else capacity
                    val signatures = LinkedHashMap<Any?, Any?>(initialCapacity)
                    // Each trackId maps to a signature of trackId, the revision|path summary and
                    // durationMs; a later track with the same id replaces the earlier entry.
                    for (element in iterable) {
                        val document = element as DocumentItem
                        val id = document.trackId
                        val name = document.sourceRevision
                        var detail = document.sourcePath
                        if (StringUtils.isBlank(detail)) {
                            detail = document.fingerprint
                        }
                        val summary = CollectionUtils.joinToString(
                            CollectionUtils.listOf(name, detail),
                            "|",
                            null,
                            null,
                            null,
                            62
                        )
                        val size = document.trackId
                        val timestamp = document.durationMs
                        signatures.put(id, ItemSignature(size, summary, timestamp))
                    }
                    val sink = context.third as ChannelSender
                    val state = stateSource.value as ScreenState
                    val loaded = (stateSource.value as ScreenState).audioWaveforms
                    // keep loaded items whose signature did not change
                    val kept = LinkedHashMap<Any?, Any?>()
                    // A loaded item survives only if its key still has a signature equal to the
                    // one stored in pending by the previous run, so a track whose durationMs
                    // changed loses its item. pending.value must hold a map whenever a loaded key
                    // is still among the tracks, because it is cast without a null check.
                    for (entry in (loaded as Map<*, *>).entries) {
                        val key = entry.key as String?
                        if (signatures.get(key) != null &&
                            Preconditions2.areEqual(signatures.get(key), (pending.value as Map<Any?, Any?>).get(key))
                        ) {
                            kept.put(entry.key, entry.value)
                        }
                    }
                    // The pruned state is sent before any loading starts.
                    sink.send(
                        ScreenState.copy(
                            state, null, null, 0L, false, null, null, null, null, false, false, null, null, null,
                            false, null, null, null, null, null, kept, false, null, false, null, false, 33030143
                        )
                    )
                    // pending is replaced only after pruning, because pruning compares against the
                    // signatures it held from the previous run.
                    pending.value = signatures
                    val block = ItemLoadBlock(items, context, signatures, null, 3.toByte())
                    // receiver is cleared before suspending because the items are already in the
                    // load block and the resumed call does not read them.
                    receiver = null
                    this.started = true
                    if (ScopeCalls.runScoped(block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val tracker = call as LayoutTracker
                val started = this.started
                var outcome: Any? = unit
                if (started) {
                    if (started) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The listener wraps the producer and is registered on the tracker's backend
                    // for the given Activity with a same-thread executor.
                    val producer = receiver as ProducerScope<*>?
                    val listener = LayoutInfoForwarder(producer, 6.toByte())
                    tracker.backend.addListener(active as Activity?, SameThreadExecutor.INSTANCE, listener)
                    // The unregister block holds the same tracker and listener instance that were
                    // registered.
                    val unregister = UnregisterBlock(tracker, listener, 22.toByte())
                    this.started = true
                    // Whatever awaitClosed returns other than the suspension marker is replaced by
                    // Unit.
                    if (ProducerCalls.awaitClosed(producer, unregister, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
