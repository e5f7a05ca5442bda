/*
 * Dispatches a two-argument call to one of several unrelated actions, chosen by the kind byte
 * fixed at construction and run on the bound receiver. Kinds 0 and 1 react when a panel's
 * visibility flips, starting or stopping jobs. Kind 2 picks and handles one queued message event.
 * Kind 3 turns a preview tap into a camera focus request, kind 4 follows a drag in the video
 * editor, and kinds 5 to 9 forward to import, audio search, waveform and project loading. Any
 * other kind applies a trim request. k forwards to invoke.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.brareto.social.NativeCameraActivity;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StateActionHandler extends BaseHandler implements Function2, s62 {
    /**
     * Selects the branch in invoke. Every value outside 0 to 9 falls to the default trim branch.
     */
    public final byte kind;

    public StateActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object k(Object first, Object second) {
        return invoke(first, second);
    }

    /**
     * Returns Unit for kinds 0 to 5 and for most of kind 2. The suspending kinds return the
     * delegate's result, which may be COROUTINE_SUSPENDED. The default kind returns a Boolean
     * telling whether the trim was applied.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        Cancellable started = null;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    PanelState previous = (PanelState) first;
                    PanelState current = (PanelState) second;
                    PanelHost host = (PanelHost) receiver;
                    // Nothing happens while the host is disabled or when visibility is the same in
                    // the previous and current state.
                    if (host.enabled) {
                        boolean visible = current.isVisible();
                        if (visible != previous.isVisible()) {
                            if (visible) {
                                // holder.value is read after observe returns. A job found there is
                                // started and kept in host.job so a later hide can stop it; if
                                // none is found, host.job is set to null.
                                TransformerHolder holder = new TransformerHolder();
                                ProgressUtils.observe(host, new HolderCallback(holder, host, (byte) 18));
                                Cancellable job = (Cancellable) holder.value;
                                if (job != null) {
                                    job.start();
                                    started = job;
                                }
                                host.job = started;
                            } else {
                                // Hiding stops the job saved on the last show and clears the
                                // reference, so a second hide stops nothing.
                                Cancellable job = host.job;
                                if (job != null) {
                                    job.stop();
                                }
                                host.job = null;
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    PanelState previous = (PanelState) first;
                    PanelState current = (PanelState) second;
                    StateHost host = (StateHost) receiver;
                    // Same gate as kind 0: the host must be active and visibility must have
                    // actually flipped.
                    if (host.active) {
                        boolean visible = current.isVisible();
                        if (visible != previous.isVisible()) {
                            // The listener is switched to match visibility before any job or
                            // coroutine work starts.
                            ToggleListener listener = host.listener;
                            if (listener != null) {
                                listener.setEnabled(visible);
                            }
                            if (visible) {
                                CoroutineScope scope = host.coroutineScope();
                                StateCoroutine coroutine = new StateCoroutine(host, null, (byte) 9);
                                // UNDISPATCHED runs the coroutine on the current thread up to its
                                // first suspension, before the focus job is set up below.
                                Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutine, 1);
                                TransformerHolder holder = new TransformerHolder();
                                ProgressUtils.observe(host, new HolderCallback(holder, host, (byte) 20));
                                Cancellable job = (Cancellable) holder.value;
                                if (job != null) {
                                    job.start();
                                }
                                host.focusJob = job;
                                StateNode node = host.node;
                                // On show, refresh runs only when a node exists and reports it is
                                // ready. On hide, refresh always runs after the focus job stops.
                                if (node != null && node.getState().isReady) {
                                    host.refresh();
                                }
                            } else {
                                Cancellable job = host.focusJob;
                                if (job != null) {
                                    job.stop();
                                }
                                host.focusJob = null;
                                host.refresh();
                            }
                            ComposeHelpers.requestRefresh(host);
                            // Subscriptions are tracked only when the host has an emitter. Any
                            // saved handle is passed back wrapped in SubscriptionHandle and
                            // cleared before a show attaches a fresh Subscription, so at most one
                            // handle is kept at a time.
                            EventEmitter holder = host.holder;
                            if (holder != null) {
                                Subscription handle = host.handle;
                                if (visible) {
                                    if (handle != null) {
                                        host.attach(holder, new SubscriptionHandle(handle));
                                        host.handle = null;
                                    }
                                    Subscription subscription = new Subscription();
                                    host.attach(holder, subscription);
                                    host.handle = subscription;
                                } else if (handle != null) {
                                    host.attach(holder, new SubscriptionHandle(handle));
                                    host.handle = null;
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    List events = (List) first;
                    Continuation continuation = (Continuation) second;
                    QueuedEventHost target = (QueuedEventHost) receiver;
                    target.getClass();
                    ItemKind flush = ItemKind.FLUSH;
                    ItemKind discard = ItemKind.DISCARD;
                    ItemKind cancel = ItemKind.CANCEL;
                    ItemKind cancelAll = ItemKind.CANCEL_ALL;
                    // choose which queued event is handled next
                    int index;
                    // Selection order: a one-element list takes index 0. Otherwise the list is
                    // scanned from the end for the newest CANCEL, DISCARD, CANCEL_ALL or FLUSH
                    // marker, and failing that the newest PendingEvent. Next, from the front,
                    // comes the last MapUpdateEvent, else the last ErrorEvent, within the leading
                    // run of map, error and placeholder events. Then, while a request is active,
                    // the first text or object event. Finally the end of the leading placeholder
                    // run, or 0.
                    search: {
                        if (events.size() != 1) {
                            Collection collection = (Collection) events;
                            index = collection.size() - 1;
                            // With an empty list every search finds nothing and index ends at 0,
                            // so events.get(0) throws. Callers must pass at least one event.
                            if (index >= 0) {
                                int pendingIndex = -1;
                                while (true) {
                                    int previous = index - 1;
                                    MessageEvent event = (MessageEvent) events.get(index);
                                    if (Preconditions2.equal(event, cancel) || Preconditions2.equal(event, discard)
                                            || Preconditions2.equal(event, cancelAll) || Preconditions2.equal(event, flush)) {
                                        break search;
                                    }
                                    // Only the first PendingEvent met while walking backwards,
                                    // which is the newest, is remembered.
                                    if (event instanceof PendingEvent && pendingIndex < 0) {
                                        pendingIndex = index;
                                    }
                                    if (previous < 0) {
                                        index = pendingIndex;
                                        break;
                                    }
                                    index = previous;
                                }
                            } else {
                                index = -1;
                            }
                            if (index < 0) {
                                int size = collection.size();
                                index = -1;
                                int errorIndex = -1;
                                // The scan stops at the first event that is not a map update,
                                // error or placeholder. For example, [Placeholder, MapUpdate,
                                // Error, MapUpdate, Text, MapUpdate] picks index 3, because the
                                // TextEvent ends the run before index 5.
                                for (int i = 0; i < size; i++) {
                                    MessageEvent event = (MessageEvent) events.get(i);
                                    if (event instanceof MapUpdateEvent) {
                                        index = i;
                                    } else if (event instanceof ErrorEvent) {
                                        errorIndex = i;
                                    } else if (!(event instanceof PlaceholderEvent)) {
                                        break;
                                    }
                                }
                                if (index < 0) {
                                    if (errorIndex >= 0) {
                                        index = errorIndex;
                                    } else {
                                        // If no text or object event is found, the loop leaves
                                        // index equal to count, and the placeholder scan below
                                        // resets it.
                                        if (target.activeRequest != null && target.session.isActive()) {
                                            int count = collection.size();
                                            for (index = 0; index < count; index++) {
                                                MessageEvent event = (MessageEvent) events.get(index);
                                                if (event instanceof TextEvent || event instanceof ObjectEvent) {
                                                    break search;
                                                }
                                            }
                                        }
                                        int count = collection.size();
                                        index = -1;
                                        int i = 0;
                                        // Example: [Placeholder, Placeholder, Text] with no active
                                        // request picks index 1, the last leading placeholder.
                                        while (i < count && (MessageEvent) events.get(i) instanceof PlaceholderEvent) {
                                            index = i++;
                                        }
                                        if (index < 0) {
                                            index = 0;
                                        }
                                    }
                                }
                            }
                        } else {
                            index = 0;
                        }
                    }
                    MessageEvent event = (MessageEvent) events.get(index);
                    // A DISCARD marker is just removed from the list. Nothing else changes.
                    if (Preconditions2.equal(event, discard)) {
                        events.remove(index);
                    } else {
                        boolean isFlush = Preconditions2.equal(event, flush);
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Object outcome;
                        // FLUSH goes to target.flush. A result other than COROUTINE_SUSPENDED
                        // becomes Unit, while the suspension marker is returned so the caller
                        // suspends.
                        if (isFlush) {
                            outcome = target.flush(events, continuation);
                            if (outcome != suspended) {
                                return unit;
                            }
                        } else {
                            // CANCEL cancels the current job and clears the active request.
                            if (Preconditions2.equal(event, cancel)) {
                                QueuedJob job = target.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                target.activeRequest = null;
                                // The marker is removed first. Then earlier CANCEL, CANCEL_ALL,
                                // placeholder, object and text events are removed, with text
                                // passed to target.discard, and other earlier events are kept.
                                // Each removal decrements index, so the loop stops at the marker's
                                // old slot. For example, [Text, MapUpdate, CANCEL] ends as
                                // [MapUpdate].
                                events.remove(index);
                                int i = 0;
                                while (i < index) {
                                    MessageEvent earlier = (MessageEvent) events.get(i);
                                    if (!Preconditions2.equal(earlier, cancelAll) && !Preconditions2.equal(earlier, cancel)
                                            && !(earlier instanceof PlaceholderEvent) && !(earlier instanceof ObjectEvent)) {
                                        if (!(earlier instanceof TextEvent)) {
                                            i++;
                                            continue;
                                        }
                                        target.discard(((TextEvent) earlier).text);
                                    }
                                    events.remove(i);
                                    index--;
                                }
                                return unit;
                            }
                            // CANCEL_ALL calls cancelAll on the job, clears the active request and
                            // then removes the marker together with only the earlier CANCEL_ALL
                            // and placeholder events.
                            if (Preconditions2.equal(event, cancelAll)) {
                                QueuedJob job = target.job;
                                if (job != null) {
                                    job.cancelAll();
                                }
                                target.activeRequest = null;
                                events.remove(index);
                                int i = 0;
                                while (i < index) {
                                    MessageEvent earlier = (MessageEvent) events.get(i);
                                    if (!Preconditions2.equal(earlier, cancelAll) && !(earlier instanceof PlaceholderEvent)) {
                                        i++;
                                        continue;
                                    }
                                    events.remove(i);
                                    index--;
                                }
                                return unit;
                            }
                            if (!(event instanceof PendingEvent)) {
                                if (event instanceof TextEvent) {
                                    target.handleText(events, index, (TextEvent) event, true);
                                    return unit;
                                }
                                if (event instanceof ObjectEvent) {
                                    target.handleObject(events, index, (ObjectEvent) event);
                                    return unit;
                                }
                                if (event instanceof MapUpdateEvent) {
                                    MapUpdateEvent update = (MapUpdateEvent) event;
                                    // Stores the update's value and extras. Merged extras are the
                                    // update's extras overlaid by the base extras, because the
                                    // base map is put second and wins on conflicts: extras {a=1,
                                    // b=2} with base {b=9} give {a=1, b=9}. Empty extras leave the
                                    // base map as it is.
                                    Map merged = target.baseExtras;
                                    target.latestValue = update.value;
                                    Map extras = update.extras;
                                    target.latestExtras = extras;
                                    if (!extras.isEmpty()) {
                                        MapBuilder builder = MapFactory.newBuilder();
                                        builder.putAll(extras);
                                        builder.putAll(merged);
                                        merged = builder.build();
                                    }
                                    target.mergedExtras = merged;
                                    events.remove(index);
                                    // Earlier map updates are removed as superseded before
                                    // observers are notified.
                                    int i = 0;
                                    while (i < index) {
                                        if ((MessageEvent) events.get(i) instanceof MapUpdateEvent) {
                                            events.remove(i);
                                            index--;
                                            continue;
                                        }
                                        i++;
                                    }
                                    target.notifyChanged();
                                    return unit;
                                }
                                if (event instanceof ErrorEvent) {
                                    // An ErrorEvent rethrows its stored error to the caller.
                                    SurrogateErrors.sneakyThrow(((ErrorEvent) event).error);
                                }
                                if (event instanceof PlaceholderEvent) {
                                    target.handlePlaceholder(index, events, true);
                                    return unit;
                                }
                                LogUtils.unreachable();
                                return null;
                            }
                            // A PendingEvent may suspend. As with FLUSH, only the suspension
                            // marker is passed through, and any other outcome becomes Unit.
                            outcome = target.handlePending(events, index, (PendingEvent) event, continuation);
                            if (outcome != suspended) {
                                return unit;
                            }
                        }
                        unit = outcome;
                    }
                    return unit;
                }
            case 3:
                {
                    // Tap coordinates in preview-view pixels.
                    float touchX = ((Number) first).floatValue();
                    float touchY = ((Number) second).floatValue();
                    NativeCameraActivity activity = (NativeCameraActivity) receiver;
                    int unusedFlag = NativeCameraActivity.DEFAULT_INT_ZERO;
                    CameraController session = activity.cameraSession;
                    if (session == null) {
                        Preconditions2.checkInitialized("cameraSession");
                        throw null;
                    }
                    View preview = session.previewView;
                    float width = preview.getWidth();
                    Float widthValue = width;
                    // A width of zero or less drops the tap, and so does such a height, which also
                    // keeps the division below from running on zero.
                    if (!(width > 0.0F)) {
                        widthValue = null;
                    }
                    if (widthValue != null) {
                        float previewWidth = widthValue;
                        float height = preview.getHeight();
                        Float heightValue = height;
                        if (!(height > 0.0F)) {
                            heightValue = null;
                        }
                        if (heightValue != null) {
                            float previewHeight = heightValue;
                            // Normalises the tap to fractions of the preview size. A tap at (540,
                            // 960) on a 1080×1920 preview gives (0.5, 0.5).
                            PointF point = new PointF(touchX / previewWidth, touchY / previewHeight);
                            float x = point.x;
                            float y = point.y;
                            MeteringPoint2D meteringPoint = new MeteringPoint2D();
                            meteringPoint.x = x;
                            meteringPoint.y = y;
                            meteringPoint.tag = null;
                            FocusAction builder = new FocusAction(meteringPoint);
                            // The timeout of 4000 ms is set on the first FocusAction, and the
                            // second one is built from it.
                            builder.timeoutMillis = 4000L;
                            FocusAction action = new FocusAction(builder);
                            try {
                                CameraHandle camera = session.camera;
                                // With no camera attached the focus request is skipped.
                                if (camera != null) {
                                    camera.getCameraControl().startFocus(action);
                                }
                            } catch (Throwable e) {
                                // focus failures are ignored
                            }
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    long startValue = ((Number) first).longValue();
                    long endValue = ((Number) second).longValue();
                    PreviewSession controller = ((VideoEditorViewModel) receiver).previewSession;
                    // Applies only while the editor is in the DRAGGING phase and a drag cursor
                    // exists.
                    if (controller.currentState().phase == EditPhase.DRAGGING) {
                        SegmentCursor cursor = controller.dragCursor;
                        if (cursor != null) {
                            ClipItem manifest = (ClipItem) cursor.manifest;
                            // trim receives the span endValue - startValue and then the start.
                            // Values of 2000 and 5000 give a span of 3000 that starts at 2000.
                            ClipItem segment = manifest.trim(endValue - startValue, startValue);
                            long position = segment.startMs;
                            ClipItem currentSegment = (ClipItem) cursor.segmentIndex;
                            long offset;
                            // If the start is unchanged, the cursor follows the end. An unchanged
                            // end reuses the stored offset, and a moved end uses the position one
                            // before the new end. A moved start uses the new start. Each new
                            // position is converted to a timeline offset and saved on the cursor.
                            if (position == currentSegment.startMs) {
                                long end = segment.endMs;
                                if (end == currentSegment.endMs) {
                                    offset = cursor.offsetUs;
                                } else {
                                    position = end - 1L;
                                    cursor.segmentIndex = segment;
                                    offset = ((VideoEditDocument) cursor.period).toTimelinePosition(position, manifest.id);
                                    cursor.offsetUs = offset;
                                }
                            } else {
                                cursor.segmentIndex = segment;
                                offset = ((VideoEditDocument) cursor.period).toTimelinePosition(position, manifest.id);
                                cursor.offsetUs = offset;
                            }
                            VideoEditorState updated = VideoEditorState.copy(controller.currentState(), null, null, offset, false, null, null, null, null, false, false, null,
                                    null, null, false, null, null, null, null, null, null, false, null, false, null,
                                    false, 33554427);
                            // The state with the new offset is sent, then playback seeks to the
                            // same offset.
                            controller.stateSetter.send(updated);
                            ((TaggedHolder) controller.mediaSource.timing).getClass();
                            controller.playbackCoordinator.seekTo(offset);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    String path = (String) first;
                    fb6 edit = (fb6) second;
                    // Null checks on the edit and the view model before the import starts.
                    edit.getClass();
                    EditorViewModel2 viewModel = (EditorViewModel2) receiver;
                    viewModel.getClass();
                    viewModel.importMaterial(true, new PageStateLambda(viewModel, edit, null, (byte) 1), new ImportCallback(path, viewModel, null));
                    return unit;
                }
            case 6:
                {
                    String query = (String) first;
                    Continuation continuation = (Continuation) second;
                    ((SearchSource) receiver).getClass();
                    // The job wraps the intercepted continuation, and its getResult is what the
                    // caller receives. The channel callback gets the job so that it can complete
                    // it.
                    SuspendJob job = new SuspendJob(1, ArraySearch.intercepted(continuation));
                    job.initCancellability();
                    MethodChannel channel = SearchSource.channel;
                    // Without a channel, the job is resumed at once with a ParseFailure around an
                    // IllegalStateException, so the caller gets the error instead of waiting.
                    if (channel == null) {
                        IllegalStateException e = new IllegalStateException("\u97f3\u9891\u8d44\u6e90\u5e93\u6682\u4e0d\u53ef\u7528");
                        job.resumeWith(new ParseFailure(e));
                    } else {
                        // The query is sent as the single "query" argument of the
                        // searchAudioLibrary channel method.
                        Map arguments = Collections.singletonMap("query", query);
                        arguments.getClass();
                        channel.invokeMethod("searchAudioLibrary", arguments, new AudioLoadCallback(job, (byte) 1));
                    }
                    return job.getResult();
                }
            case 7:
                {
                    VideoAudioTrack track = (VideoAudioTrack) first;
                    Continuation continuation = (Continuation) second;
                    // Direct delegation: the repository's result, possibly the suspension marker,
                    // is returned unchanged.
                    return ((WaveformRepository) receiver).loadWaveform(track, continuation);
                }
            case 8:
                {
                    List paths = (List) first;
                    Continuation continuation = (Continuation) second;
                    // Same pattern as kind 7, loading projects for a list of paths.
                    return ((ProjectRepository) receiver).projects(paths, continuation);
                }
            case 9:
                {
                    String path = (String) first;
                    Continuation continuation = (Continuation) second;
                    return ((ProjectRepository) receiver).project(path, continuation);
                }
            default:
                {
                    // A trim is applied only when the view model is not disposed, the phase is
                    // READY with no colour, text or sticker edit open, and the current document
                    // still equals the request's clip. Otherwise it returns false with no side
                    // effects.
                    VideoEditorMediaMutation request = (VideoEditorMediaMutation) first;
                    Action onAccepted = (Action) second;
                    request.getClass();
                    VideoEditDocument clip = request.clip;
                    onAccepted.getClass();
                    VideoEditorViewModel viewModel = (VideoEditorViewModel) receiver;
                    VideoEditorState value = (VideoEditorState) viewModel.stateFlow.getValue();
                    boolean accepted;
                    if (!viewModel.disposed && value.phase == EditPhase.READY && value.colorEdit == null && value.textEdit == null && value.stickerEdit == null) {
                        VideoEditDocument current = value.document;
                        VideoEditDocument trimmed = request.trimmedDocument;
                        if (Preconditions2.equal(current, clip)) {
                            long duration = trimmed.getTotalDurationMs();
                            // The accepted total duration runs from 1 to 7,200,000 inclusive,
                            // which is two hours in milliseconds. So 7,200,000 passes, while 0 or
                            // 7,200,001 shows the error.
                            if (1L <= duration && duration < 7200001L) {
                                // onAccepted runs before any state changes.
                                onAccepted.invoke();
                                VideoEditDocument document = request.trimmedDocument;
                                long position = request.positionUs;
                                // The pre-trim clip is pushed onto the history, and the result
                                // goes into the new state together with the trimmed document,
                                // position and selection.
                                EditHistory layers = value.history.push(clip);
                                VideoEditorState updated = VideoEditorState.copy(value, null, document, position, false, null, null, request.selection, null, false, false, null,
                                        layers, null, false, null, null, null, null, null, null, false, null, false, null,
                                        false, 33552313);
                                viewModel.prepareWithPlayback(document, position, PreviewOperation.TRIM, updated, false);
                                viewModel.draftStore.onClipTrimmed(trimmed);
                                // Thumbnails are reloaded only when the request asks for it.
                                if (request.shouldRefresh) {
                                    viewModel.loadThumbnails();
                                }
                                accepted = true;
                            } else {
                                viewModel.showError("\u6700\u591a\u53ef\u6dfb\u52a0 2 \u5c0f\u65f6\u89c6\u9891\uff0c\u8bf7\u51cf\u5c11\u7247\u6bb5\u540e\u91cd\u8bd5");
                                accepted = false;
                            }
                        } else {
                            accepted = false;
                        }
                    } else {
                        accepted = false;
                    }
                    return accepted;
                }
        }
    }
}
