package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The video editor view model's state collectors, by kind (the holder's slots read per kind):
 * kind 22 autosaves: each new document of a READY state is written to the draft store (TaskHolder:
 * second the state flow, third the DraftStore, fourth whether the view model is disposed); kind 24
 * loads the waveform of each audio track that has none yet and publishes it in the state's
 * audioWaveforms by track id (ComponentGroup: first the state flow, second the loader of a track's
 * waveform, third the state setter).
 */
public final class StateCollectorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** FULL copy mask less audioWaveforms. */
    private static final int WAVEFORMS_MASK = 33029119;

    public final Object holder;
    public final byte kind;
    private CoroutineScope scope;
    private int label;
    /** Kind 22: the document saved last. */
    private VideoEditDocument savedDocument;
    /** Kind 24: the ids of the tracks whose waveform is being loaded or is loaded. */
    private final Set<String> requested = new HashSet<>();

    public StateCollectorTask(Object holder, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        StateCollectorTask task = new StateCollectorTask(holder, (Continuation) completion, kind);
        task.scope = (CoroutineScope) value;
        return (Continuation) task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateCollectorTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        ReadOnlyState states;
        FlowCollector<Object> collector;
        if (kind == 22) {
            TaskHolder autosave = (TaskHolder) holder;
            states = (ReadOnlyState) autosave.second;
            collector = (value, continuation) -> autosave((VideoEditorState) value, autosave);
        } else if (kind == 24) {
            ComponentGroup binding = (ComponentGroup) holder;
            states = (ReadOnlyState) binding.first;
            collector = (value, continuation) -> loadWaveforms((VideoEditorState) value, binding);
        } else {
            throw new IllegalStateException("StateCollectorTask kind " + kind + " is not written");
        }
        // A state flow never completes: this suspends until the scope is cancelled.
        return states.collect(collector, this);
    }

    private Object autosave(VideoEditorState state, TaskHolder autosave) {
        VideoEditDocument document = state.document;
        if (document == null || state.phase != EditPhase.READY || document.equals(savedDocument)
                || (Boolean) ((Predicate2) autosave.fourth).get()) {
            return Unit.INSTANCE;
        }
        savedDocument = document;
        String json = TimelineUtils.serializeTimeline(document);
        DraftStore store = (DraftStore) autosave.third;
        Coroutines.launch(scope, Dispatchers.getIO(), null, new Step(() -> store.save(json)), 2);
        return Unit.INSTANCE;
    }

    private Object loadWaveforms(VideoEditorState state, ComponentGroup binding) {
        VideoEditDocument document = state.document;
        if (document == null) {
            return Unit.INSTANCE;
        }
        for (Object item : document.audioTracks) {
            VideoAudioTrack track = (VideoAudioTrack) item;
            Map waveforms = state.audioWaveforms;
            if ((waveforms != null && waveforms.containsKey(track.trackId)) || !requested.add(track.trackId)) {
                continue;
            }
            Coroutines.launch(scope, null, null, new WaveformLoad(binding, track, null), 3);
        }
        return Unit.INSTANCE;
    }

    /** A coroutine body that runs one blocking step and ends. */
    private static final class Step extends SuspendLambda implements Function2<Object, Object, Object> {
        private final Runnable work;

        Step(Runnable work) {
            super(2, null);
            this.work = work;
        }

        private Step(Runnable work, Continuation completion) {
            super(2, completion);
            this.work = work;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new Step(work, (Continuation) completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Step) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            work.run();
            return Unit.INSTANCE;
        }
    }

    /** Loads one track's waveform (suspending), then publishes it into the current state. */
    private static final class WaveformLoad extends SuspendLambda implements Function2<Object, Object, Object> {
        private final ComponentGroup binding;
        private final VideoAudioTrack track;
        private int label;

        WaveformLoad(ComponentGroup binding, VideoAudioTrack track, Continuation completion) {
            super(2, completion);
            this.binding = binding;
            this.track = track;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new WaveformLoad(binding, track, (Continuation) completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((WaveformLoad) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            Object waveform;
            try {
                switch (label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(result);
                        label = 1;
                        waveform = ((Function2) binding.second).invoke(track, this);
                        if (waveform == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return waveform;
                        }
                        break;
                    case 1:
                        kotlin.ResultKt.throwOnFailure(result);
                        waveform = result;
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            } catch (java.util.concurrent.CancellationException e) {
                throw e;
            } catch (Exception e) {
                // A track whose audio can't be read keeps no waveform; the timeline draws it without one.
                return Unit.INSTANCE;
            }
            VideoEditorState current = (VideoEditorState) ((ReadOnlyState) binding.first).getValue();
            Map waveforms = new LinkedHashMap();
            if (current.audioWaveforms != null) {
                waveforms.putAll(current.audioWaveforms);
            }
            waveforms.put(track.trackId, waveform);
            ((ChannelSender) binding.third).send(VideoEditorState.copy(current, null, null, 0L, false, null, null, null, null, false, false, null,
                    null, null, false, null, null, null, null, null, waveforms, false, null, false, null, false, WAVEFORMS_MASK));
            return Unit.INSTANCE;
        }
    }
}
