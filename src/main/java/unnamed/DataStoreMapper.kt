/*
 * Turns each value passed to collect into a different value and forwards it to upstream, with kind
 * choosing the transformation. Kind 0 unwraps a DataStore stage, kind 1 maps pipe ids to
 * identifiers, kind 2 forwards a multimap's keys, kind 3 filters ready snapshots, kind 4 pairs a
 * document with its timeline, kind 5 lists distinct sticker asset ids, and any other kind forwards
 * the clip list. Every branch runs the same suspend state machine. A continuation carries a label,
 * where 0 means first entry and 1 means upstream has resumed after suspending. The label is set to
 * 1 before upstream.collect is called, and COROUTINE_SUSPENDED is passed back to the caller when
 * upstream suspends.
 */
package unnamed

import android.util.Log
import unnamed.BaseMultimap as Controller
import unnamed.CameraId as ItemSignature
import unnamed.CameraIdentifier as CoroutineContext2
import unnamed.FlowEmitter as FlowCollector2
import unnamed.DataStoreState as DataFlowStage
import unnamed.EditPhase as EditorPhase
import unnamed.VideoEditorState as EditorSnapshot

class DataStoreMapper(
    @JvmField val upstream: FlowCollector2,
    @JvmField val kind: Byte,
) : FlowCollector2 {
    /**
     * Returns UnitValue when upstream finishes without suspending or has just resumed, and returns
     * COROUTINE_SUSPENDED while upstream is suspended. Kinds 0 and 4 reach a trailing null return
     * only after their Assertions.fail or LogUtils.log paths.
     */
    override fun collect(value: Any?, completion: ContinuationRef?): Any? {
        val emptyList = ImageFactory.empty
        // done stays Unit unless upstream.collect returns the suspension marker, so a dropped or
        // synchronously handled value still yields Unit.
        var done: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Only kind 5 and the default kind use list. It stays null when the snapshot has no
        // document, which makes those branches fall back to ImageFactory.empty.
        var list: List<*>? = null
        when (kind.toInt()) {
            0 -> {
                // A set Int.MIN_VALUE bit marks a continuation of this branch's own type that is
                // being resumed into this method. Subtracting the bit restores its real label. Any
                // other completion is wrapped in a new continuation so this call keeps its own
                // label and result.
                val cont = if (completion is UnwrapResultContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    UnwrapResultContinuation(this, completion)
                }
                // cont.result holds the value the continuation was resumed with. throwOnFailure
                // rethrows it when it is a failure before any other work is done.
                val state = cont.result
                val label = cont.label
                // Label 1 means upstream already received the unwrapped value and has resumed, so
                // all that remains is to surface a failure and return Unit.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(state)
                        return done
                    }
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(state)
                    // A null value is not any of the stage types checked below, so it ends in the
                    // LogUtils.log path and the method returns null.
                    val wrapper = value as DataFlowStage?
                    if (wrapper is FailedState) {
                        // The store's error is rethrown from inside collect, so it reaches whoever
                        // is collecting downstream.
                        throw wrapper.error
                    }
                    // FrameFuture is the only stage that carries data, and only its inner value is
                    // forwarded.
                    if (wrapper is FrameFuture) {
                        val inner = wrapper.value
                        // The label is set before the call so that, if upstream suspends, the
                        // resume enters the label 1 path instead of emitting the value again.
                        cont.label = 1
                        if (upstream.collect(inner, cont) === suspended) {
                            done = suspended
                        }
                        return done
                    }
                    // Uninitialized and final stages go to Assertions.fail. Any other stage is
                    // only logged, and no value reaches upstream.
                    if (wrapper is UninitializedState || wrapper is FinalState) {
                        Assertions.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else {
                        LogUtils.log()
                    }
                }
                return null
            }
            1 -> {
                val cont = if (completion is CameraIdsContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    CameraIdsContinuation(this, completion)
                }
                val state = cont.result
                val label = cont.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(state)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(state)
                    val mapped = ArrayList<Any>()
                    // Every element must be an ItemSignature, or the cast fails. Its pipeId is
                    // passed to CoroutineContext2.create with null for the other two arguments.
                    for (entry in value as List<*>) {
                        val identifier = (entry as ItemSignature).pipeId
                        // A failed creation is logged as a warning and that entry is skipped, so
                        // one bad id does not stop the rest. For example, three ids where the
                        // middle one throws produce a list of two identifiers.
                        val cameraIdentifier: Any? = try {
                            CoroutineContext2.create(identifier, null, null)
                        } catch (error: Exception) {
                            Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $identifier", error)
                            null
                        }
                        if (cameraIdentifier != null) {
                            mapped.add(cameraIdentifier)
                        }
                    }
                    // The mapped list is forwarded even when it is empty.
                    cont.label = 1
                    if (upstream.collect(mapped, cont) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            2 -> {
                val cont = if (completion is MapKeysContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    MapKeysContinuation(this, completion)
                }
                val state = cont.result
                val label = cont.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(state)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(state)
                    // Only the key set of the multimap's map view is forwarded, and the values are
                    // dropped.
                    val identifiers = (value as Controller).asMap().keys
                    cont.label = 1
                    if (upstream.collect(identifiers, cont) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            3 -> {
                val cont = if (completion is ReadySnapshotContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    ReadySnapshotContinuation(this, completion)
                }
                val state = cont.result
                val label = cont.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(state)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(state)
                    val snapshot = value as EditorSnapshot
                    // A snapshot that is not READY, or that has no document, is dropped. The label
                    // stays 0 and done stays Unit, so collect returns without calling upstream. A
                    // matching snapshot is forwarded as the same object.
                    if (snapshot.phase == EditorPhase.READY && snapshot.document != null) {
                        cont.label = 1
                        if (upstream.collect(value, cont) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
            4 -> {
                val cont = if (completion is DocumentTimelineContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    DocumentTimelineContinuation(this, completion)
                }
                val state = cont.result
                val label = cont.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(state)
                        return done
                    }
                    Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(state)
                    val snapshot = value as EditorSnapshot
                    val document = snapshot.document
                    if (document != null) {
                        // The timeline is built from the document together with the snapshot's
                        // export settings, and upstream receives both as one Pair2.
                        val timeline = Timeline.of(document, snapshot.exportSettings)
                        val pair = Pair2(document, timeline)
                        cont.label = 1
                        if (upstream.collect(pair, cont) === suspended) {
                            done = suspended
                        }
                        return done
                    }
                    // A snapshot without a document is never forwarded here. It goes to
                    // Assertions.fail with this message and then to the null return.
                    Assertions.fail("Required value was null.")
                }
                return null
            }
            5 -> {
                val cont = if (completion is StickerKeysContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    StickerKeysContinuation(this, completion)
                }
                val state = cont.result
                val label = cont.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(state)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(state)
                    // When the document is missing, overlays falls back to ImageFactory.empty, so
                    // upstream still receives a list with no entries.
                    val document = (value as EditorSnapshot).document
                    if (document != null) {
                        list = document.overlays
                    }
                    val overlays = list ?: emptyList
                    val stickers = ArrayList<Any?>()
                    for (item in overlays) {
                        // Every overlay must be a ClipState, or the cast fails. Only overlays of
                        // type STICKER are kept.
                        if ((item as ClipState).type == ItemType.STICKER) {
                            stickers.add(item)
                        }
                    }
                    val keys = ArrayList<Any?>(Collections2.mapTo(stickers, 10))
                    val size = stickers.size
                    var index = 0
                    while (index < size) {
                        val sticker = stickers[index]
                        // The index is advanced before the asset id is added, which keeps the loop
                        // bounded by the size read once above.
                        index++
                        keys.add((sticker as ClipState).assetId)
                    }
                    // Passing through a set removes duplicate asset ids. For example, stickers
                    // with assetIds a, b, a yield two keys. The order of the result depends on
                    // CollectionUtils.toSet.
                    val distinct = CollectionUtils.toList(CollectionUtils.toSet(keys))
                    cont.label = 1
                    if (upstream.collect(distinct, cont) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val cont = if (completion is ClipListContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    ClipListContinuation(this, completion)
                }
                val state = cont.result
                val label = cont.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(state)
                    } else {
                        Assertions.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(state)
                    // Every kind byte other than 0 to 5 lands here and forwards the document's
                    // clips, or the empty fallback when there is no document.
                    val document = (value as EditorSnapshot).document
                    if (document != null) {
                        list = document.clips
                    }
                    val clips = list ?: emptyList
                    cont.label = 1
                    if (upstream.collect(clips, cont) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
