package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The video editor view model's project-binding collector (kind 16). The holder is a TaskHolder:
 * first the state flow, second the state supplier, third the project loader (a ComponentGroup of
 * the view model's scope and its ProjectMediaResolver), fourth the document supplier, fifth the
 * state setter. Each new document of the state is checked for clips whose source is not resolved
 * yet (no fingerprint or revision); their source files are read through the resolver on the IO
 * dispatcher, in the loader's scope, and what the clips lacked is written into the document that
 * is current then, which is published through the setter. A source is read once; a source that
 * can't be read leaves its clips as they are.
 */
public final class ThumbnailRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** FULL copy mask less document. */
    private static final int DOCUMENT_MASK = 33554429;

    public final Object holder;
    public final byte kind;
    private int label;
    /** The document looked at last. */
    private VideoEditDocument seenDocument;
    /** The source paths being read or read already. */
    private final Set<String> requested = new HashSet<>();
    /** The sources read so far, by path (kept so a clip that comes back unresolved, by undo, is filled at once). */
    private final Map<String, ClipItem> resolved = new LinkedHashMap<>();

    public ThumbnailRefreshTask(Object holder, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ThumbnailRefreshTask(holder, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ThumbnailRefreshTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        if (kind != 16) {
            throw new IllegalStateException("ThumbnailRefreshTask kind " + kind + " is not written");
        }
        TaskHolder binding = (TaskHolder) holder;
        FlowCollector<Object> collector = (value, continuation) -> resolveMedia((VideoEditorState) value, binding);
        // A state flow never completes: this suspends until the scope is cancelled.
        return ((ReadOnlyState) binding.first).collect(collector, this);
    }

    private Object resolveMedia(VideoEditorState state, TaskHolder binding) {
        VideoEditDocument document = state.document;
        if (document == null || document.equals(seenDocument)) {
            return Unit.INSTANCE;
        }
        seenDocument = document;
        boolean known = false;
        List<String> paths = new ArrayList<>();
        for (Object item : document.clips) {
            ClipItem clip = (ClipItem) item;
            if (ProjectMediaResolver.isResolved(clip)) {
                continue;
            }
            if (resolved.containsKey(clip.sourcePath)) {
                known = true;
            } else if (requested.add(clip.sourcePath)) {
                paths.add(clip.sourcePath);
            }
        }
        if (known) {
            publish(binding, resolved);
        }
        if (!paths.isEmpty()) {
            ComponentGroup loader = (ComponentGroup) binding.third;
            Coroutines.launch((CoroutineScope) loader.first, null, null, new SourceRead(this, binding, paths, null), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the sources read into the unresolved clips of the current document and publishes it
     * with the current state, if anything changed.
     */
    static void publish(TaskHolder binding, Map<String, ClipItem> sources) {
        VideoEditDocument current = (VideoEditDocument) ((Predicate2) binding.fourth).get();
        if (current == null) {
            return;
        }
        boolean changed = false;
        List<Object> clips = new ArrayList<>(current.clips.size());
        for (Object item : current.clips) {
            ClipItem clip = (ClipItem) item;
            ClipItem source = ProjectMediaResolver.isResolved(clip) ? null : sources.get(clip.sourcePath);
            if (source != null) {
                ClipItem filled = ProjectMediaResolver.fill(clip, source);
                changed |= !filled.equals(clip);
                clip = filled;
            }
            clips.add(clip);
        }
        if (!changed) {
            return;
        }
        VideoEditDocument document = VideoEditDocument.copy$default(current, clips, null, null, 0L, null, null, null, null, null, 510);
        VideoEditorState state = (VideoEditorState) ((Predicate2) binding.second).get();
        ((ChannelSender) binding.fifth).send(VideoEditorState.copy(state, null, document, 0L, false, null, null, null, null, false, false, null,
                null, null, false, null, null, null, null, null, null, false, null, false, null, false, DOCUMENT_MASK));
    }

    /** Reads some sources through the resolver on the IO dispatcher, then writes them into the current document. */
    private static final class SourceRead extends SuspendLambda implements Function2<Object, Object, Object> {
        private final ThumbnailRefreshTask task;
        private final TaskHolder binding;
        private final List<String> paths;
        private int label;

        SourceRead(ThumbnailRefreshTask task, TaskHolder binding, List<String> paths, Continuation completion) {
            super(2, completion);
            this.task = task;
            this.binding = binding;
            this.paths = paths;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new SourceRead(task, binding, paths, (Continuation) completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((SourceRead) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            Map<String, ClipItem> sources;
            switch (label) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    ProjectMediaResolver resolver = (ProjectMediaResolver) ((ComponentGroup) binding.third).second;
                    Function2<Object, Object, Object> read = (scope, continuation) -> resolver.readSources(paths);
                    Object read2 = BuildersKt.withContext(Dispatchers.getIO(), (Function2) read, this);
                    if (read2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return read2;
                    }
                    sources = (Map<String, ClipItem>) read2;
                    break;
                }
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    sources = (Map<String, ClipItem>) result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            task.resolved.putAll(sources);
            publish(binding, sources);
            return Unit.INSTANCE;
        }
    }
}
