/*
 * Combines three roles in one class: a process-wide singleton holder, a decay (fling) animation
 * that reports a value for a nanosecond play time, and a command handler for a video editor's
 * text-edit transaction. The six untyped fields are filled differently by each constructor, and
 * every method casts them back to the types its own constructor stored. A method therefore only
 * works on an instance built by the matching constructor. In editor mode, handleCommand reads the
 * editor state, builds a new VideoTextEditTransaction for the incoming command and publishes a
 * copied VideoEditorState through a sink. lastResult links a pending text request ticket to the id
 * of the edit it opened.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Format;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every field is typed Object, so each method casts it to the type its own constructor stored;
 * calling a method on an instance built by another constructor fails at the cast.
 */
public final class SpeedSeekPlayer implements ValueSource {
    /**
     * Lazily created by getInstance under instanceLock, using the no-argument constructor.
     */
    public static SpeedSeekPlayer instance;

    public static final Object instanceLock;

    public static final Marker DEFAULT_MARKER;

    /**
     * In editor mode this supplies the current VideoEditorState; in decay mode it is the
     * ExtractorState that holds the decay curves and scratch vectors.
     */
    public final Object stateHolder;
    public final Object commandSink;
    public final Object resultSink;
    public final Object positionSource;
    public final Object timeline;
    /**
     * In decay mode this is the precomputed end vector returned for cached times; in editor mode
     * it is the listener notified when an edit is closed.
     */
    public Object cachedResult;
    /**
     * In decay mode this holds the decay duration in nanoseconds, which getTimeOffset reports; in
     * editor mode it is the last edit id handed out by insertText.
     */
    public long idCounter;
    /**
     * In decay mode this is the invoker's result for the decay target; in editor mode it is the
     * pending Pair2 of request ticket and edit id, or null when nothing is pending.
     */
    public Object lastResult;

    static {
        instanceLock = new Object();
        DEFAULT_MARKER = new Marker((byte) 1);
    }

    /**
     * Editor-mode constructor: state and position are read through the two Predicate2 suppliers,
     * and new states are published through the two sinks.
     */
    public SpeedSeekPlayer(
            Predicate2 stateHolder, StateSink commandSink, StateSink resultSink,
            Predicate2 positionSource, Listener timeline, Listener cachedResult) {
        this.stateHolder = stateHolder;
        this.commandSink = commandSink;
        this.resultSink = resultSink;
        this.positionSource = positionSource;
        this.timeline = timeline;
        this.cachedResult = cachedResult;
    }

    /**
     * Only logs and never throws. The first loop checks for any track whose group type is 2. The
     * second loop looks through the formats of those tracks for DRM.
     */
    public static void validateVideoTracks(FlagSet media) {
        ImmutableList tracks = media.entries;
        boolean hasVideo = false;
        for (int i = 0; i < tracks.size(); i++) if (((SampleTrack) tracks.get(i)).trackGroup.type == 2) {
            hasVideo = true;
            break;
        }
        // With no type-2 track, the DRM check is skipped entirely.
        if (!hasVideo) {
            ErrorLog.log("Media item does not contain any video tracks.");
            return;
        }
        boolean drmProtected = false;
        boolean hasReadableRegion = false;
        for (ListIterator iter = (media.entries).listIterator(0); iter.hasNext(); ) {
            SampleTrack track = (SampleTrack) iter.next();
            if (track.trackGroup.type == 2) {
                for (int i = 0, n = track.trackGroup.length; i < n; i++) {
                    Format format = track.trackGroup.getFormat(i);
                    // A format counts as protected if it carries DRM init data or has a non-zero
                    // crypto type. A format counts as readable only when it is unprotected and its
                    // track flag at the same index is set.
                    if (format.drmInitData != null || format.cryptoType != 0)
                        drmProtected = true;
                    else if (track.trackFlags[i])
                        hasReadableRegion = true;
                }
            }
        }
        // A mix of protected and readable formats passes; only media whose type-2 formats offer no
        // readable one is logged.
        if (drmProtected && !hasReadableRegion)
            ErrorLog.log("Frame extraction from DRM-protected media is not supported.");
    }

    public static SpeedSeekPlayer getInstance() {
        SpeedSeekPlayer go;
        // The check and the assignment happen under the same lock, so concurrent first calls share
        // a single instance.
        synchronized (instanceLock) {
            SpeedSeekPlayer me = instance;
            if (me == null) {
                go = new SpeedSeekPlayer();
                instance = go;
            } else {
                go = me;
            }
        }
        return go;
    }

    public static String generateTextId() {
        // The id is "text-" followed by take(8, ...) of a random UUID string; insertText and the
        // duplicate and insert ops rely on it for new overlay ids.
        String right = UUID.randomUUID().toString();
        return "text-" + StringUtils.take(8, right);
    }

    // Precomputes the target value, the duration and the final velocity of the decay.
    public SpeedSeekPlayer(PlayerParams playerParams, ExtractorConfig extractorConfig, Object output, FloatVector image) {
        // Decay-mode state is built from the player's config; its targetVector, timeVector and
        // valueVector start null and are created on first use.
        ExtractorState state = new ExtractorState(playerParams.config);
        this.stateHolder = state;
        this.commandSink = extractorConfig;
        this.resultSink = output;
        // The start position vector comes from the config's vectorFactory applied to output; image
        // supplies the start velocity per component.
        this.positionSource = (FloatVector) extractorConfig.vectorFactory.handle(output);
        // A copy is kept so that later changes to the caller's image vector do not change
        // interpolation in getVectorAt or getValueAt.
        this.timeline = VectorUtils.copy(image);
        ActionHandler invoker = extractorConfig.invoker;
        FloatVector target = (FloatVector) state.targetVector;
        if (target == null) {
            target = ((FloatVector) this.positionSource).newInstance();
            state.targetVector = target;
        }
        // For each component, the end value is the start value plus the fling distance in the
        // direction of the start velocity.
        for (int i = 0, n = target.size(); i < n; i++) {
            FloatVector guard = (FloatVector) state.targetVector;
            if (guard == null) {
                ObjectUtils2.fail("targetVector");
                throw null;
            }
            DecaySpecHolder holder = (DecaySpecHolder) state.curves;
            float startValue = ((FloatVector) this.positionSource).get(i);
            float startVelocity = image.get(i);
            DecayCalculator calculator = (DecayCalculator) holder.calculator;
            double deceleration = calculator.splineDeceleration(startVelocity);
            double rate = DecayConstants.decelerationRate;
            float coefficient = calculator.friction * calculator.physicalCoefficient;
            // The distance is exp(rate / (rate - 1) × deceleration) × friction ×
            // physicalCoefficient, where deceleration comes from the calculator for this
            // component's start velocity.
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);
            // signum makes a zero start velocity give a target equal to the start value, for
            // example start 40 and velocity 0 give target 40.
            guard.set(Math.signum(startVelocity) * distance + startValue, i);
        }
        FloatVector guard = (FloatVector) state.targetVector;
        if (guard == null) {
            ObjectUtils2.fail("targetVector");
            throw null;
        }
        // The invoker converts the target vector once here, and getValueAt returns that result for
        // cached times.
        this.lastResult = invoker.invoke(guard);
        state = (ExtractorState) this.stateHolder;
        FloatVector sourceVec = (FloatVector) this.positionSource;
        FloatVector guard2 = (FloatVector) state.timeVector;
        if (guard2 == null) {
            guard2 = sourceVec.newInstance();
            state.timeVector = guard2;
        }
        // The duration is the longest over all components, so the animation ends only when the
        // slowest component stops.
        long maxTime = 0L;
        for (int i = 0, n = guard2.size(); i < n; i++) {
            DecaySpecHolder holder = (DecaySpecHolder) state.curves;
            float startVelocity = image.get(i);
            // exp(deceleration / (rate - 1)) is in seconds; times 1000 and cast to long gives
            // milliseconds, and times 1000000 gives nanoseconds. For example 0.25 s becomes 250 ms
            // and then 250000000 ns.
            maxTime = Math.max(maxTime, (long) (Math.exp(((DecayCalculator) holder.calculator).splineDeceleration(startVelocity)
                    / (DecayConstants.decelerationRate - 1.0)) * 1000.0) * 1000000L);
        }
        this.idCounter = maxTime;
        // The end vector is the interpolation at the full duration, copied so later writes to it
        // do not change state scratch vectors.
        guard2 = VectorUtils.copy(((ExtractorState) this.stateHolder).interpolateAt(maxTime, (FloatVector) this.positionSource, image));
        this.cachedResult = guard2;
        for (int i = 0, n = guard2.size(); i < n; i++) {
            FloatVector opts = (FloatVector) this.cachedResult;
            float v = opts.get(i);
            opts.set(MathUtils.clamp(v, -0.0F, 0.0F), i);
        }
    }

    // Returns the edit id bound to the pending text request at this position while that edit is still open.
    public Long lookupCachedId(long position) {
        // lastResult holds the request ticket in first and the edit id in second.
        Pair2 last = (Pair2) this.lastResult;
        Pair2 pair = null;
        if (last != null) {
            VideoTextEditTransaction edit;
            // Both must match: the position must equal the stored ticket, and an edit must be open
            // whose id is the stored id. For example, with lastResult (7, 3) and open edit 3,
            // position 7 returns 3; once edit 4 replaces it, the result is null.
            if (((Number) last.first).longValue() == position
                    && (edit = ((VideoEditorState) ((Predicate2) this.stateHolder).get()).textEdit) != null
                    && ((Number) last.second).longValue() == edit.id)
                pair = last;
        }
        if (pair != null)
            return (Long) pair.second;
        return null;
    }

    public void handleCommand(Command ap) {
        // Both suppliers are read again inside each branch, because recursive handleCommand calls
        // publish new states between steps.
        Predicate2 positionState = (Predicate2) this.positionSource;
        Predicate2 state = (Predicate2) this.stateHolder;
        if (ap instanceof FlushCommand) {
            this.insertText(((FlushCommand) ap).text);
            return;
        }
        // A text request attaches an existing text overlay to an edit as its placeholder and
        // enters input mode. It is ignored while another request is pending or input is already
        // active.
        if (ap instanceof TextCommand) {
            TextCommand placeholder = (TextCommand) ap;
            String overlayId = placeholder.overlayId;
            VideoEditorState snapshot = (VideoEditorState) state.get();
            boolean busy = false;
            // The phase must be READY or PREPARING; any other phase drops the request.
            boolean stable = CollectionUtils.listOf(new EditPhase[]{EditPhase.READY, EditPhase.PREPARING})
                    .contains(snapshot.phase);
            VideoTextEditTransaction prevState = snapshot.textEdit;
            String anchor = prevState != null ? prevState.input : null;
            if (stable && anchor == null) {
                Pair2 lastRequest = (Pair2) this.lastResult;
                if (lastRequest == null) {
                    // An edit is opened only if none exists. insertText itself still requires
                    // READY and no other open edit, so it may do nothing.
                    if (prevState == null)
                        this.insertText(overlayId);
                    // The state is read again so that an edit opened just above is seen, if it was
                    // published.
                    prevState = ((VideoEditorState) state.get()).textEdit;
                    if (prevState != null) {
                        long prevId = prevState.id;
                        // The request proceeds only if the edit's draft contains a TEXT overlay
                        // with the requested id.
                        for (Object item : (Iterable<?>) prevState.draft.overlays) {
                            ClipState layer = (ClipState) item;
                            if (ObjectUtils2.equal(layer.id, overlayId) && layer.type == ItemType.TEXT) {
                                busy = true;
                                break;
                            }
                        }
                        if (busy) {
                            this.handleCommand(new ApplyCommand(prevId, new SetPlaceholderOp(overlayId)));
                            this.handleCommand(new ApplyCommand(prevId, new MoveInputOp(true, false)));
                            // Recording the ticket with the edit id lets later SeekCommand and
                            // ReadCommand carrying that ticket reach this edit through
                            // lookupCachedId.
                            this.lastResult = new Pair2(placeholder.ticket, prevId);
                        }
                    }
                }
            }
            return;
        }
        // Seek commands for a stale or unknown ticket are dropped silently.
        if (ap instanceof SeekCommand) {
            SeekCommand ap2 = (SeekCommand) ap;
            Long id = this.lookupCachedId(ap2.position);
            if (id != null)
                this.handleCommand(new ApplyCommand(id.longValue(), ap2.op));
            return;
        }
        if (ap instanceof ReadCommand) {
            ReadCommand read = (ReadCommand) ap;
            boolean commit = read.keep;
            Long id = this.lookupCachedId(read.position);
            if (id != null) {
                // The pending request is cleared before leaving input mode, so any repeat of the
                // same ReadCommand finds nothing.
                this.lastResult = null;
                this.handleCommand(new ApplyCommand(id.longValue(), new MoveInputOp(false, commit)));
                // Without commit and without hold, the text typed in this session is also cleared
                // after leaving input mode.
                if (!commit && !read.hold)
                    this.handleCommand(new ApplyCommand(id.longValue(), ClearTextOp.INSTANCE));
            }
            return;
        }
        if (ap instanceof ApplyCommand) {
            ApplyCommand apply = (ApplyCommand) ap;
            // The rest of this branch builds a new transaction from the snapshot and publishes it
            // through commandSink; SetActiveOp instead closes the edit through resultSink.
            VideoEditorState snapshot = (VideoEditorState) state.get();
            VideoTextEditTransaction prevState = snapshot.textEdit;
            long posMs = snapshot.positionMs;
            EditPhase phase = snapshot.phase;
            if (prevState == null) {
                return;
            }
            List undo = prevState.undo;
            String placeholderId = prevState.placeholderId;
            VideoEditDocument snapshotDoc = prevState.origin;
            String input = prevState.input;
            VideoEditDocument draft = prevState.draft;
            long id = prevState.id;
            // Ops addressed to an edit id other than the open one are ignored.
            if (id != apply.position) return;
            EditOp op = apply.op;
            if (op instanceof SetActiveOp) {
                boolean active = ((SetActiveOp) op).active;
                // Deactivation always closes the edit. Activation closes it only in READY with no
                // input active, keeping the draft minus its placeholder.
                if (!active || phase == EditPhase.READY && input == null) {
                    this.lastResult = null;
                    VideoEditDocument resultDoc;
                    // Closing as active keeps the edits, while closing as inactive restores the
                    // document the edit started from.
                    if (active) {
                        resultDoc = prevState.removePlaceholder();
                    } else resultDoc = snapshotDoc;
                    positionState.get();
                    StateSink sink = (StateSink) this.resultSink;
                    VideoEditDocument restoredDoc = resultDoc;
                    // History gains the original document only when the overlays actually changed,
                    // so closing an untouched edit leaves undo history as it was.
                    boolean docChanged = !ObjectUtils2.equal(restoredDoc.overlays, snapshotDoc.overlays);
                    EditHistory history = snapshot.history;
                    if (docChanged) history = history.push(snapshotDoc);
                    sink.accept(VideoEditorState.copy(snapshot,
                            null, restoredDoc, 0L, false, null, null, "", null, false, false, null,
                            history, null, false, null, null, null, null, null, null, false, null,
                            false, null, false, 33486773));
                    ((Listener) this.cachedResult).onChanged();
                    return;
                }
                return;
            }
            // Every op other than SetActiveOp is blocked while the editor is in ERROR or
            // EXPORTING.
            if (phase == EditPhase.ERROR || phase == EditPhase.EXPORTING) return;
            EditOp op2 = apply.op;
            // The new text layer is placed at the snapshot's position with a fresh generated id.
            if (op2.equals(InsertTextOp.INSTANCE)) {
                prevState = prevState.insertText(posMs, generateTextId());
            } else if (op2 instanceof SetPlaceholderOp) {
                String placeholderOverlayId = ((SetPlaceholderOp) op2).placeholderId;
                prevState = prevState.setPlaceholderId(placeholderOverlayId);
            } else if (op2.equals(ResetDraftOp.INSTANCE)) {
                // The draft is reset only outside input mode.
                if (input == null) {
                    prevState = VideoTextEditTransaction.copy$default(prevState,
                            VideoEditDocument.copy$default(prevState.draft, null, null, null, 0L, null, null, null, null, null, 383),
                            null, null, null, null, null, null, 507);
                }
            } else if (op2.equals(ClearTextOp.INSTANCE)) {
                // Clearing the text applies only outside input mode. A placeholder layer starts
                // input with empty text, and another layer starts with its current text; the
                // placeholder is removed from the draft either way.
                ClipState curLayer = prevState.findTextLayer();
                if (curLayer != null && input == null)
                    prevState = VideoTextEditTransaction.copy$default(prevState,
                            null,
                            null,
                            ObjectUtils2.equal(curLayer.id, placeholderId) ? "" : curLayer.text,
                            prevState.removePlaceholder(),
                            null,
                            null,
                            null,
                            463
                    );
            } else if (op2 instanceof SetTextOp) {
                String text = ((SetTextOp) op2).text;
                // Text is accepted only during input mode and is cut with take(501, ...).
                if (input != null)
                    prevState = VideoTextEditTransaction.copy$default(prevState, null, null, StringUtils.take(501, text), null, null, null, null, 495);
            } else if (op2 instanceof FinishInput) {
                // The op does nothing unless an input session recorded its starting document in
                // inputOrigin.
                boolean nextApply = ((FinishInput) op2).apply;
                VideoEditDocument inputOrigin = prevState.inputOrigin;
                if (inputOrigin != null) {
                    // Applying invalid input leaves the transaction unchanged instead of
                    // discarding the input.
                    if (nextApply && !prevState.hasValidInput()) {
                        // keep unchanged
                    } else {
                        // Applying runs the draft edit; cancelling returns the draft to the
                        // document from before input began.
                        VideoEditDocument nextDraft = nextApply ? prevState.applyTextEdit(new DraftEdit(prevState, (byte) 1)).draft : inputOrigin;
                        // Undo gains the pre-input document only when applying changed the draft,
                        // capped with limit(50, ...) after appending.
                        List nextUndo = nextApply && !ObjectUtils2.equal(nextDraft, inputOrigin)
                                ? CollectionUtils2.limit(50, CollectionUtils2.plus((Collection) undo, inputOrigin)) : undo;
                        // Redo is cleared only by an applied change; cancelling or a no-op apply
                        // keeps it.
                        List nextRedo = !nextApply || ObjectUtils2.equal(nextDraft, inputOrigin) ? prevState.redo : EmptyList.EMPTY;
                        prevState = VideoTextEditTransaction.copy$default(prevState, nextDraft, null, null, null, null, nextUndo, nextRedo, 67);
                    }
                }
            } else if (op2 instanceof PresetKey) {
                // These style ops differ only in the selector byte passed to TextStyleUpdater
                // along with the op.
                prevState = prevState.applyTextEdit(new TextStyleUpdater(op2, (byte) 0));
            } else if (op2 instanceof NameChange) {
                prevState = prevState.applyTextEdit(new TextStyleUpdater(op2, (byte) 1));
            } else if (op2 instanceof ColorChange) {
                prevState = prevState.applyTextEdit(new TextStyleUpdater(op2, (byte) 2));
            } else if (op2 instanceof BackgroundColorChange) {
                prevState = prevState.applyTextEdit(new TextStyleUpdater(op2, (byte) 3));
            } else if (op2 instanceof AlignmentChange) {
                prevState = prevState.applyTextEdit(new TextStyleUpdater(op2, (byte) 4));
            } else if (op2 instanceof FontSizeChange) {
                prevState = prevState.applyTextEdit(new TextStyleUpdater(op2, (byte) 5));
            } else if (op2 instanceof AutoSizeChange) {
                prevState = prevState.applyTextEdit(new TextStyleUpdater(op2, (byte) 6));
            } else if (op2 instanceof TransformChange) {
                prevState = prevState.applyTextEdit(new TextStyleUpdater(op2, (byte) 7));
            } else if (op2 instanceof MoveClipOp) {
                // The index is clamped to [0, total duration - 1], for example 12000 with a 10000
                // ms draft becomes 9999.
                long duration = ((MoveClipOp) op2).index;
                long offset = ((MoveClipOp) op2).offset;
                long safeDuration = MathUtils.clamp(duration, 0L, draft.getTotalDurationMs() - 1L);
                prevState = prevState.applyTextEdit(new ReorderClipEdit(safeDuration, offset, prevState));
            } else if (op2 instanceof MoveInputOp) {
                MoveInputOp edit = (MoveInputOp) op2;
                prevState = prevState.moveInput(edit.first, edit.second);
            } else if (op2 instanceof BackHistoryState) {
                prevState = prevState.stepHistory(((BackHistoryState) op2).back);
            } else if (op2.equals(DeleteLayerOp.INSTANCE)) {
                // Deleting needs a current text layer; without one, the op is ignored.
                ClipState curLayer = prevState.findTextLayer();
                if (curLayer != null) {
                    String targetId = curLayer.id;
                    // A placeholder layer is just removed, with no undo entry.
                    if (ObjectUtils2.equal(targetId, placeholderId)) {
                        prevState = VideoTextEditTransaction.copy$default(prevState, prevState.removePlaceholder(), null, null, null, null, null, null, 499);
                    } else {
                        String selected = draft.selectedOverlayId;
                        List<ClipState> nextOverlays = new ArrayList<>();
                        for (Object o : (Iterable<?>) draft.overlays)
                            if (!ObjectUtils2.equal(((ClipState) o).id, targetId)) nextOverlays.add((ClipState) o);
                        // If the deleted layer was selected, the first remaining overlay is
                        // selected instead, or nothing when none remain.
                        if (ObjectUtils2.equal(selected, targetId)) {
                            ClipState first = (ClipState) CollectionUtils2.firstOrNull(nextOverlays);
                            selected = first != null ? first.id : null;
                        }
                        VideoEditDocument nextDraft = VideoEditDocument.copy$default(draft, null, null, null, 0L, null, null, nextOverlays, selected, null, 319);
                        // The draft before deletion is appended to undo (capped at 50) and redo is
                        // emptied.
                        List nextUndo = CollectionUtils2.limit(50, CollectionUtils2.plus((Collection) undo, draft));
                        prevState = VideoTextEditTransaction.copy$default(prevState, nextDraft, null, null, null, null, nextUndo, EmptyList.EMPTY, 123);
                    }
                }
            } else if (op2.equals(DuplicateLayerOp.INSTANCE)) {
                String newId = generateTextId();
                ClipState curLayer = prevState.findTextLayer();
                // A placeholder layer cannot be duplicated.
                if (curLayer != null && !ObjectUtils2.equal(curLayer.id, placeholderId)) {
                    // The copy is shifted by 0.06 on both axes and kept within [-0.9, 0.9], for
                    // example offsetX 0.88 becomes 0.9.
                    ClipState fresh = ClipState.copy(curLayer, newId, 0L, 0L, null, null, null, null,
                            MathUtils.clamp(curLayer.offsetX + 0.06F, -0.9F, 0.9F),
                            MathUtils.clamp(curLayer.offsetY + 0.06F, -0.9F, 0.9F),
                            0.0F, 0.0F, 0, 0, 0, false, null, false, null, 523518);
                    // The copy is appended to the overlays and becomes the selected overlay under
                    // its new id.
                    VideoEditDocument nextDraft = VideoEditDocument.copy$default(draft, null, null, null, 0L,
                            null, null, CollectionUtils2.plus((Collection) draft.overlays, fresh),
                            newId, null, 319);
                    prevState = VideoTextEditTransaction.copy$default(prevState, nextDraft, null, null, null, null,
                            CollectionUtils2.limit(50, CollectionUtils2.plus((Collection) undo, draft)),
                            EmptyList.EMPTY, 123);
                }
            } else if (!(op2 instanceof SetActiveOp)) {
                LogUtils.noBranchMatched();
                return;
            }
            // While playing, the live player position is used, clamped into the draft's length;
            // when paused, the snapshot position stays.
            long restoredPos = ((Number) positionState.get()).longValue();
            if (snapshot.playing)
                restoredPos = MathUtils.clamp(restoredPos, 0L, draft.getTotalDurationMs() - 1L);
            else
                restoredPos = posMs;
            StateSink sink = (StateSink) this.commandSink;
            Object draftResult = VideoEditorState.copy(snapshot,
                    null, null, restoredPos, false, null, null, null, null, false, false, null,
                    null, null, false, null, null, prevState, null, null, null, false, null,
                    false, null, false, 33488883
            );
            // The transaction is published through commandSink, while SetActiveOp closes the edit
            // through resultSink.
            sink.accept(draftResult);
        } else {
            LogUtils.noBranchMatched();
        }
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public FloatVector getVectorAt(long time) {
        // Cached times return the precomputed end vector; other times interpolate from the start
        // position and the copied start velocity.
        return isCached(time)
                ? (FloatVector) this.cachedResult
                : ((ExtractorState) this.stateHolder).interpolateAt(time, (FloatVector) this.positionSource, (FloatVector) this.timeline);
    }

    @Override
    public long getTimeOffset() {
        // In decay mode this is the total decay duration in nanoseconds computed by the decay
        // constructor.
        return idCounter;
    }

    @Override
    public ExtractorConfig getConfig() {
        return (ExtractorConfig) this.commandSink;
    }

    @Override
    public Object getValueAt(long time) {
        // Cached times reuse the result computed for the target in the constructor.
        if (isCached(time)) return this.lastResult;
        ActionHandler invoker = ((ExtractorConfig) this.commandSink).invoker;
        ExtractorState state = (ExtractorState) this.stateHolder;
        FloatVector sourceVec = (FloatVector) this.positionSource;
        FloatVector velocityVec = (FloatVector) this.timeline;
        // valueVector is a scratch vector shared across calls and overwritten each time, then
        // handed to the invoker.
        FloatVector guard = (FloatVector) state.valueVector;
        if (guard == null) {
            guard = sourceVec.newInstance();
            state.valueVector = guard;
        }
        for (int i = 0, n = guard.size(); i < n; i++) {
            guard = (FloatVector) state.valueVector;
            if (guard == null) {
                ObjectUtils2.fail("valueVector");
                throw null;
            }
            DecaySpecHolder holder = (DecaySpecHolder) state.curves;
            float startValue = sourceVec.get(i);
            float startVelocity = velocityVec.get(i);
            // The nanosecond time is converted to whole milliseconds to match the fling duration.
            long playTimeMs = time / 1000000L;
            FlingResult fling = ((DecayCalculator) holder.calculator).flingInfo(startVelocity);
            long duration = fling.duration;
            // The fraction is the elapsed share of the fling, for example 125 ms of 250 gives 0.5;
            // a zero duration jumps straight to 1.
            float fraction = duration > 0L ? (float) playTimeMs / duration : 1.0F;
            float distance = fling.distance;
            // Each component moves by the fling distance scaled by the spline's distance
            // coefficient at that fraction, in the direction of the fling velocity.
            guard.set(Math.signum(fling.velocity) * distance * SplineTable.evaluate(fraction).distanceCoefficient + startValue, i);
        }
        guard = (FloatVector) state.valueVector;
        if (guard == null) {
            ObjectUtils2.fail("valueVector");
            throw null;
        }
        return invoker.invoke(guard);
    }

    @Override
    public Object getLastResult() {
        return this.lastResult;
    }

    public void clearPending() {
        // The pending ticket is dropped even when no edit is open.
        this.lastResult = null;
        VideoEditorState snapshot = (VideoEditorState) ((Predicate2) this.stateHolder).get();
        VideoTextEditTransaction state = snapshot.textEdit;
        // With an open edit, input mode is left with commit set and the result is published
        // through commandSink.
        if (state == null) return;
        ((StateSink) this.commandSink).accept(VideoEditorState.copy(snapshot,
                null, null, 0L, false, null, null, null, null, false, false, null, null,
                null, false, null,
                null, state.moveInput(false, true),
                null, null, null, false, null, false, null, false, 33488887));
    }

    public void insertText(String text) {
        VideoEditorState snapshot = (VideoEditorState) ((Predicate2) this.stateHolder).get();
        VideoEditDocument document = snapshot.document;
        // A new edit opens only on a loaded document in READY with no text, color, crop or sticker
        // edit already open.
        if (document == null || snapshot.phase != EditPhase.READY
                || snapshot.textEdit != null || snapshot.colorEdit != null
                || snapshot.frameCrop != null || snapshot.stickerEdit != null) return;
        // The position is clamped into the document, for example 12000 with a 10000 ms document
        // becomes 9999.
        long pos = MathUtils.clamp(((Number) ((Predicate2) this.positionSource).get()).longValue(),
                0L, document.getTotalDurationMs() - 1L);
        // Edit ids increase by one per opened edit, so a stale Pair2 in lastResult no longer
        // matches in lookupCachedId.
        long id = this.idCounter + 1;
        this.idCounter = id;
        // The document serves as both origin and draft, and undo and redo start empty.
        VideoTextEditTransaction edit = new VideoTextEditTransaction(id, document, document, null, null, null, null,
                EmptyList.EMPTY, EmptyList.EMPTY);
        // A null text inserts a fresh text layer at the position; otherwise the text is taken as
        // the placeholder overlay id.
        VideoTextEditTransaction started = (text == null) ? edit.insertText(pos, generateTextId()) : edit.setPlaceholderId(text);
        ((Listener) this.timeline).onChanged();
        ((StateSink) this.resultSink).accept(VideoEditorState.copy(snapshot,
                null, null, pos, false, null, null, "", null, false, false, null,
                null, null, false, null,
                null, started,
                null, null, null, false, null, false, null, false, 33488819));
    }

    public SpeedSeekPlayer() {
        stateHolder = new AtomicInteger(0);
        commandSink = new SharedState((byte) 0);
        positionSource = new AtomicBoolean(false);
        timeline = new AtomicReference<>();
        resultSink = new Handler(Looper.getMainLooper());
        // This constructor is the one getInstance uses; the handler posts to the main thread's
        // looper.
        idCounter = -9223372036854775807L;
    }
}
