package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The video editor view model's state collectors, by kind (the holder's slots read per kind):
 * kind 22 autosaves: each new document of a READY state (DataStoreMapper kind 3) is written to the
 * draft store (TaskHolder: second the state flow, third the DraftStore, fourth whether the view model
 * is disposed); kind 24 hands each new list of the document's audio tracks to PageStateLambda kind 4,
 * which loads their waveforms into the state's audioWaveforms by track id (ComponentGroup: first the
 * state flow, second the loader of a track's waveform, third the state setter).
 */
public final class StateCollectorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object holder;
    public final byte kind;
    private CoroutineScope scope;
    private int label;
    /** Kind 22: the document saved last. */
    private VideoEditDocument savedDocument;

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
            collector = new DataStoreMapper((value, continuation) -> autosave((VideoEditorState) value, autosave), (byte) 3);
        } else if (kind == 24) {
            ComponentGroup binding = (ComponentGroup) holder;
            ValueRef signatures = new ValueRef();
            signatures.value = Collections.emptyMap();
            Flow tracks = new Flow() {
                @Override
                public Object collect(FlowCollector next, Continuation continuation) {
                    return ((ReadOnlyState) binding.first).collect((value, c) -> {
                        VideoEditDocument document = ((VideoEditorState) value).document;
                        return next.emit(document == null ? Collections.emptyList() : document.audioTracks, c);
                    }, continuation);
                }
            };
            return ic3.z(ha2.t(tracks), new PageStateLambda(binding, signatures, null, (byte) 4), this);
        } else {
            throw new IllegalStateException("StateCollectorTask kind " + kind + " is not written");
        }
        // A state flow never completes: this suspends until the scope is cancelled.
        return states.collect(collector, this);
    }

    private Object autosave(VideoEditorState state, TaskHolder autosave) {
        VideoEditDocument document = state.document;
        if (document.equals(savedDocument) || (Boolean) ((Predicate2) autosave.fourth).get()) {
            return Unit.INSTANCE;
        }
        savedDocument = document;
        String json = TimelineUtils.serializeTimeline(document);
        DraftStore store = (DraftStore) autosave.third;
        Coroutines.launch(scope, Dispatchers.getIO(), null, new Step(() -> store.save(json)), 2);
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
}
