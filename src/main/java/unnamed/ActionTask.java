/*
 * Bundles many small UI, camera and video-editor actions into one callable, where the receiver and
 * the mode byte fixed at construction pick the branch that invoke runs. Each branch casts the
 * stored receiver to the type it expects, so pairing a mode with a receiver of another type fails
 * with a ClassCastException. Branches cover a content-capture lookup, a flush of pending focus
 * events, camera screen controls, and editor controls for export, trimming, scrubbing, undo and
 * redo, play and pause, voice-over recording and retry. Most editor branches read a snapshot of
 * the editor state, act only in the required phase, and publish a copied state. Modes 0, 1 and 3
 * return a looked-up value.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;
import androidx.media3.common.Player;
import androidx.media3.transformer.CompositionPlayer;

import com.brareto.social.NativeCameraActivity;
import com.brareto.social.videoeditor.VideoEditorActivity;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.io.File;

/**
 * Implementing Action lets one class serve as many distinct callbacks; the superclass stores the
 * receiver that every branch reads.
 */
public final class ActionTask extends BaseHandler implements Action {
    /**
     * Read once per call by invoke; values 0 to 28 have their own branches, and any other value,
     * negative ones included, falls to the default branch, which loads thumbnails.
     */
    public final byte mode;

    /**
     * arity, receiver, owner, name, signature and flags go unchanged to BaseHandler; only mode is
     * kept here.
     */
    public ActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Assigned only in mode 5.
        int seconds;
        // The phase that the export, play/pause, scrub, trim-drag and seek branches require before
        // they act.
        EditPhase editorPhase = EditPhase.READY;
        // Stays null in mode 0 when the API level is below 29 or the view has no capture session.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.mode) {
            case 0: {
                View view = (View) target;
                // API 30 and later get an extra preparation step before the session lookup; API 29
                // runs only the lookup.
                if (Build.VERSION.SDK_INT >= 30) {
                    Api30Impl.prepareContentCapture(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = Api29Impl.getContentCaptureSession(view);
                    if (session != null) {
                        // The platform session is wrapped together with the view it came from.
                        result = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                return result;
            }
            case 1:
                return ((MediaSource) target).getMetadata();
            case 2: {
                // Flushes pending focus invalidations: the active target is refreshed, event nodes
                // on its ancestor path get the real state, every other pending event node gets
                // Inactive, and both sets are then emptied.
                FocusInvalidator invalidator = (FocusInvalidator) target;
                MutableScatterSet targetNodes = invalidator.targetNodes;
                MutableScatterSet eventNodes = invalidator.eventNodes;
                FocusOwner focusOwner = invalidator.focusOwner;
                FocusTarget activeTarget = focusOwner.getActiveFocusTarget();
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                // With no active focus target, every pending event node is told it is Inactive.
                if (activeTarget == null) {
                    // Visit every occupied slot of the set's grouped metadata table.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    // The metadata array holds one spare word after the last group, so lastGroup
                    // is its length minus 2; a length below 2 means an empty table and the scan is
                    // skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped when every byte has its high bit set and its low
                            // bit clear (empty or removed slots); the mask has the high bit of
                            // each of the eight bytes set.
                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // Every group before the last has 8 slots and the last has 7: with
                                // lastGroup 1, group 0 gives 8 - 0 and group 1 gives 8 - 1.
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A byte below 128 has its high bit clear and marks a full
                                    // slot, whose element sits at index group * 8 + slot.
                                    if ((255 & word) < 128) {
                                        ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    // Shifts the next slot's byte into the low eight bits.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // scan there.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // A target that is itself pending invalidation is refreshed first, so
                    // activeState read next reflects that refresh.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStateImpl activeState = activeTarget.getFocusState();
                    // The ancestor walk needs an attached node; illegalState is called otherwise.
                    if (!activeTarget.node.attached) {
                        StateErrors.illegalState("visitAncestors called on an unattached node");
                    }
                    ModifierNode current = activeTarget.node;
                    TreeNode layoutNode = activeTarget.layoutNode;
                    // Counts the nodes with bit 1024 passed so far, starting from the active
                    // target's own node.
                    int focusTargetCount = 0;
                    // Walk up the ancestors, notifying event nodes still pending in the set.
                    while (layoutNode != null) {
                        // Skips layout nodes whose head aggregate has neither bit of 5120 (1024
                        // plus 4096), since no node in their chain matches.
                        if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 5120) != 0) {
                            for (; current != null; current = current.parent) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    if ((current instanceof FocusEventModifierNode) && eventNodes.contains(current)) {
                                        // Event nodes reached before a second 1024 node get
                                        // activeState; those above it get ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            ((FocusEventModifierNode) current).onFocusEvent(activeState);
                                        } else {
                                            ((FocusEventModifierNode) current).onFocusEvent(FocusStateImpl.ActiveParent);
                                        }
                                        // Removing each notified node keeps the final sweep from
                                        // also sending it Inactive.
                                        eventNodes.remove(current);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.getParent();
                        NodeList chain;
                        // Continues from the tail of the parent's chain; a missing parent yields
                        // null and ends the walk.
                        current = (layoutNode == null || (chain = layoutNode.nodes) == null) ? null : (TailNode) chain.tail;
                    }
                    // Pending event nodes not on the ancestor path get Inactive, with the same
                    // group scan as the first branch.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((255 & word) < 128) {
                                        ((FocusEventModifierNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Focus is cleared when no target is active or the root target ended up Inactive.
                if (focusOwner.getActiveFocusTarget() == null || focusOwner.rootTarget.getFocusState() == inactive) {
                    focusOwner.clearFocus();
                }
                // Both sets are emptied and scheduled is reset once the flush is done, in either
                // branch.
                targetNodes.clear();
                eventNodes.clear();
                invalidator.scheduled = false;
                return unit;
            }
            case 3:
                return FocusTarget.resolve(((FocusTargetHolder) target).target);
            case 4:
                ((NativeCameraActivity) target).cancelAndFinish();
                return unit;
            case 5: {
                NativeCameraActivity activity = (NativeCameraActivity) target;
                // Cycles the timer 0 -> 3 -> 10 -> 0 seconds; 1, 2 and any other value reset to 0.
                // Example: timerSeconds 3 becomes 10.
                switch (activity.timerSeconds) {
                    case 0:
                        seconds = 3;
                        break;
                    case 1:
                    case 2:
                    default:
                        seconds = 0;
                        break;
                    case 3:
                        seconds = 10;
                        break;
                }
                activity.timerSeconds = seconds;
                TextView textView = activity.timerButton;
                // A missing timerButton makes throwUninitialized report the field name.
                if (textView == null) {
                    Preconditions2.throwUninitialized("timerButton");
                    throw null;
                }
                // One label for 3, one for 10, and a third for any other value.
                textView.setText(seconds != 3 ? seconds != 10 ? "\u8ba1\u65f6 \u5173\u95ed" : "\u8ba1\u65f6 10\u79d2" : "\u8ba1\u65f6 3\u79d2");
                activity.updateTimerLabel();
                return unit;
            }
            case 6: {
                NativeCameraActivity activity = (NativeCameraActivity) target;
                CameraController cameraController = activity.cameraSession;
                if (cameraController == null) {
                    Preconditions2.throwUninitialized("cameraSession");
                    throw null;
                }
                // The camera flips only when not recording, but the shutter state is refreshed
                // either way.
                if (!cameraController.isRecording()) {
                    cameraController.useFrontCamera = !cameraController.useFrontCamera;
                    cameraController.bindCamera(cameraController.cameraSelector, true);
                }
                activity.updateShutterState();
                return unit;
            }
            case 7: {
                NativeCameraActivity activity = (NativeCameraActivity) target;
                // capturedPreview must be set even though this branch then works only on
                // capturedPreviewLayer.
                if (activity.capturedPreview == null) {
                    Preconditions2.throwUninitialized("capturedPreview");
                    throw null;
                }
                ViewGroup previewLayer = activity.capturedPreviewLayer;
                ViewGroup layerGroup = previewLayer == null ? null : previewLayer;
                if (layerGroup != null) {
                    // Stops every VideoView directly under the preview layer before the layer is
                    // removed.
                    int childCount = layerGroup.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        View child = layerGroup.getChildAt(index);
                        VideoView videoView = child instanceof VideoView ? (VideoView) child : null;
                        if (videoView != null) {
                            videoView.stopPlayback();
                        }
                    }
                }
                FrameLayout frameLayout = activity.capturedPreviewLayer;
                if (frameLayout != null) {
                    ViewGroup root = activity.root;
                    if (root == null) {
                        Preconditions2.throwUninitialized("root");
                        throw null;
                    }
                    // Detaching the layer from root hides the captured result; the field is
                    // cleared right after.
                    root.removeView(frameLayout);
                }
                activity.capturedPreviewLayer = null;
                // The image, video and label paths are all candidates; blank entries are skipped
                // so no File is built from an empty path.
                for (Object path : (Iterable) DelayUtils.asList(new String[]{activity.capturedImagePath, activity.capturedVideoPath, activity.capturedLabel})) {
                    if (!StringUtils.isBlank((String) path)) {
                        // Best-effort cleanup of the discarded capture files.
                        try {
                            new File((String) path).delete();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Blanking the capture fields makes mode 8 refuse to confirm until a new capture
                // fills them.
                activity.capturedMode = "";
                activity.capturedImagePath = "";
                activity.capturedVideoPath = "";
                activity.capturedLabel = "";
                activity.capturedDuration = 0;
                activity.capturedSessionId = "";
                // The camera preview restarts and the capture controls reappear.
                activity.startCameraPreview();
                activity.setCaptureChromeVisible(true);
                return unit;
            }
            case 8: {
                NativeCameraActivity activity = (NativeCameraActivity) target;
                // Needs a capture mode and at least one of the photo or video paths; otherwise a
                // short toast (duration 0) shows and the activity stays open.
                if (StringUtils.isBlank(activity.capturedMode) || (StringUtils.isBlank(activity.capturedImagePath) && StringUtils.isBlank(activity.capturedVideoPath))) {
                    Toast.makeText(activity, "\u62cd\u6444\u7ed3\u679c\u5c1a\u672a\u51c6\u5907\u597d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", 0).show();
                    return unit;
                }
                // capturedLabel goes out as thumbnailPath and capturedSessionId as mimeType.
                Intent intent = new Intent();
                intent.putExtra("mode", activity.capturedMode);
                intent.putExtra("photoPath", activity.capturedImagePath);
                intent.putExtra("videoPath", activity.capturedVideoPath);
                intent.putExtra("thumbnailPath", activity.capturedLabel);
                intent.putExtra("durationSeconds", activity.capturedDuration);
                intent.putExtra("mimeType", activity.capturedSessionId);
                // -1 is Activity.RESULT_OK, so the caller receives these extras once the activity
                // finishes.
                activity.setResult(-1, intent);
                activity.finish();
                return unit;
            }
            case 9: {
                TaskRunner3 runner = (TaskRunner3) target;
                Job job = runner.job;
                if (job != null) {
                    // Cancelling the previous job first means that after repeated calls only the
                    // newest launch keeps running.
                    job.cancel(null);
                }
                runner.job = Coroutines.launch(runner.scope, null, null, new SuspendLambdaTask(runner, null, (byte) 15), 3);
                return unit;
            }
            case 10: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                MediaUtils3 exportRunner = viewModel.exportRunner;
                MutableResult state = viewModel.stateFlow;
                // The state is read once; every check below uses this snapshot.
                VideoEditorState editorState = (VideoEditorState) state.getValue();
                VideoEditDocument document = editorState.document;
                // Export starts only with a document in the READY phase and no colour, text or
                // sticker edit open.
                if (document != null && editorState.phase == editorPhase && editorState.colorEdit == null && editorState.textEdit == null && editorState.stickerEdit == null) {
                    Job exportJob = (Job) exportRunner.exportJob;
                    // A live export makes the call do nothing.
                    if (exportJob == null || !exportJob.isActive()) {
                        long duration = document.getTotalDurationMs();
                        // Allowed length is 1 to 600000 ms inclusive: 600000 (ten minutes)
                        // exports, while 0 or 600001 shows the length error instead.
                        if (1 <= duration && duration < 600001) {
                            ExportSettings settings = Timeline.createExportSettings(document, editorState.exportOptions);
                            // Playback pauses and previewTask runs before the state switches to
                            // EXPORTING with stage PREPARING.
                            viewModel.mediaSource.currentPlayer().setPlayWhenReady(false);
                            viewModel.previewTask.invoke();
                            state.update(null, VideoEditorState.copy(editorState, EditPhase.EXPORTING, null, 0L, false, null, ExportStage.PREPARING, "", null, false, false, null, null, settings, false, null, null, null, null, null, null, false, null, false, null, false, 33542022));
                            ExportProgressBlock progressBlock = new ExportProgressBlock(viewModel, settings, null, (byte) 9);
                            MultiStepCoroutine completionBlock = new MultiStepCoroutine(viewModel, null, (byte) 24);
                            // The running-job check repeats right before launch; a live job here
                            // reaches Assertions.fail and the branch returns null.
                            Job runningJob = (Job) exportRunner.exportJob;
                            if (runningJob != null && runningJob.isActive()) {
                                Assertions.fail("Check failed.");
                                return null;
                            }
                            // UNDISPATCHED starts the export coroutine in the calling thread until
                            // its first suspension; the stored job is what mode 19 cancels.
                            exportRunner.exportJob = Coroutines.launch((CoroutineScope) exportRunner.scope, null, CoroutineStart.UNDISPATCHED, new ExportRunBlock(progressBlock, document, exportRunner, settings, completionBlock, null, (byte) 2), 1);
                        } else {
                            viewModel.showError("\u53d1\u5e03\u89c6\u9891\u6700\u957f 10 \u5206\u949f\uff0c\u8bf7\u5148\u88c1\u526a\u540e\u518d\u53d1\u5e03");
                        }
                    }
                }
                return unit;
            }
            case 11: {
                PreviewSession selection = ((VideoEditorViewModel) target).previewSession;
                // While dragging this ends the drag; otherwise it leaves trim mode by mapping the
                // position back onto the edited document.
                if (((VideoEditorState) selection.stateSupplier.get()).phase == EditPhase.DRAGGING) {
                    selection.finish(true);
                } else {
                    VideoEditorState editorState = ((VideoEditorState) selection.stateSupplier.get());
                    VideoEditDocument document = editorState.document;
                    if (document != null) {
                        VideoEditDocument trimSource = editorState.trimSourceDocument;
                        if (trimSource != null) {
                            // locate turns the position on the trim-source timeline into a clip id
                            // and source offset, which toTimelinePosition maps onto the document's
                            // timeline.
                            ClipLocation segmentPosition = trimSource.locate(editorState.positionMs);
                            long position = document.toTimelinePosition(segmentPosition.sourcePositionMs, segmentPosition.clipId);
                            selection.prepareWithPlayback.invoke(document, Long.valueOf(position), PreviewOperation.TRIM, VideoEditorState.copy(editorState, null, null, position, false, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, false, null, false, null, false, 8388603), Boolean.FALSE);
                            // Thumbnails reload after the preview is prepared at the mapped
                            // position.
                            selection.loadThumbnails.invoke();
                        }
                    }
                }
                return unit;
            }
            case 12:
                ((VideoEditorViewModel) target).loadThumbnails();
                return unit;
            // Modes 13 and 14 differ only in the byte given to TimelineEditHandler.
            case 13:
                ((VideoEditorViewModel) target).editDocument(null, new TimelineEditHandler((byte) 4));
                return unit;
            case 14:
                ((VideoEditorViewModel) target).editDocument(null, new TimelineEditHandler((byte) 3));
                return unit;
            case 15:
                ((VideoEditorViewModel) target).refresh();
                return unit;
            case 16: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                // A runnable is posted to the composition player's handler only in READY, with an
                // unreleased player, a pending seek, no loading, playback state 3 (STATE_READY)
                // and composition mode.
                if (((VideoEditorState) viewModel.stateFlow.getValue()).phase == editorPhase) {
                    PlayerSession playerHolder = viewModel.mediaSource;
                    Player player = playerHolder.currentPlayer();
                    if (!playerHolder.released) {
                        SeekState seekRequest = playerHolder.seekState;
                        if (seekRequest.pendingTarget() != null) {
                            if (!player.isLoading()) {
                                if (player.getPlaybackState() == 3 && playerHolder.mode == PlaybackMode.COMPOSITION) {
                                    CompositionPlayer compositionPlayer = (CompositionPlayer) playerHolder.compositionPlayer;
                                    androidx.media3.common.util.HandlerWrapper handler = compositionPlayer.z;
                                    if (handler != null && compositionPlayer.G != null) {
                                        Checks.verify(compositionPlayer.u);
                                        handler.post(new SwitchRunnable(compositionPlayer, (byte) 21));
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 17: {
                EditorViewModel session = (EditorViewModel) target;
                Job job = session.job;
                if (job != null) {
                    job.cancel(null);
                }
                session.job = Coroutines.launch(session.scope, null, null, new CoroutineBlock(session, null, (byte) 23), 3);
                return unit;
            }
            case 18: {
                VideoEditorActivity activity = (VideoEditorActivity) target;
                // 0 is PackageManager.PERMISSION_GRANTED; without it the launcher asks for
                // RECORD_AUDIO and nothing else happens.
                if (activity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                    VideoEditorViewModel viewModel = activity.session;
                    if (viewModel == null) {
                        Preconditions2.throwUninitialized("session");
                        throw null;
                    }
                    RecordingSession recordingSession = viewModel.recordingSession;
                    Predicate2 stateHolder = (Predicate2) recordingSession.stateHolder;
                    // These branches depend on EditPhase ordinals 2 and 6, so reordering that
                    // enum changes which branch runs. Other phases do nothing.
                    switch (((VideoEditorState) stateHolder.get()).phase.ordinal()) {
                        case 2:
                            recordingSession.startRecording();
                            break;
                        case 6:
                            VideoEditorState editorState = (VideoEditorState) stateHolder.get();
                            VideoEditDocument document = editorState.document;
                            // Stops only when a document exists, enabledFlag is false and the
                            // phase is still RECORDING.
                            if (document != null && !((Boolean) ((Predicate2) recordingSession.enabledFlag).get()).booleanValue() && editorState.phase == EditPhase.RECORDING) {
                                // The incremented generation is stored and handed to the finalize
                                // block together with the state and document captured here.
                                long generation = recordingSession.generation + 1;
                                recordingSession.generation = generation;
                                ((ChannelSender) recordingSession.stateSink).send(VideoEditorState.copy(editorState, EditPhase.FINALIZING_RECORDING, null, 0L, false, null, null, "\u6b63\u5728\u5904\u7406\u914d\u97f3", null, false, false, null, null, null, false, null, null, null, null, null, null, false, null, false, null, false, 33554366));
                                // The FINALIZING_RECORDING state is sent before this job is
                                // launched.
                                recordingSession.job = Coroutines.launch(recordingSession.scope, null, null, new FinalizeRecordingBlock(recordingSession, generation, editorState, document, null), 3);
                            }
                            break;
                    }
                } else {
                    activity.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                }
                return unit;
            }
            case 19: {
                // Cancels the export launched by mode 10; with none launched nothing happens.
                Job exportJob = (Job) ((VideoEditorViewModel) target).exportRunner.exportJob;
                if (exportJob != null) {
                    exportJob.cancel(null);
                }
                return unit;
            }
            case 20: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                MutableResult state = viewModel.stateFlow;
                // Retry acts only in the ERROR phase.
                if (((VideoEditorState) state.getValue()).phase == EditPhase.ERROR) {
                    VideoEditDocument document = ((VideoEditorState) state.getValue()).document;
                    // Without a document the state resets to a fresh VideoEditorState and the
                    // startup task runs again; otherwise the preview is rebuilt at the saved
                    // position with operation RETRY.
                    if (document == null) {
                        state.update(null, new VideoEditorState(null, null, null, 33554431));
                        Coroutines.launch(viewModel.scope, null, null, new EditorStartupTask(viewModel, null, (byte) 7), 3);
                    } else {
                        long position = ((VideoEditorState) state.getValue()).positionMs;
                        viewModel.preparePreview(document, position, PreviewOperation.RETRY, VideoEditorState.copy((VideoEditorState) state.getValue(), null, null, 0L, false, null, null, "", null, false, false, null, null, null, false, null, null, null, null, null, null, false, null, false, null, false, 32505791), true);
                    }
                }
                return unit;
            }
            case 21: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                PlayerSession playerHolder = viewModel.mediaSource;
                MutableResult state = viewModel.stateFlow;
                VideoEditorState editorState = (VideoEditorState) state.getValue();
                VideoEditDocument document = editorState.displayDocument();
                // Ignored unless a document is shown, the phase is READY, interaction is unlocked
                // and no sticker, text or colour edit is active.
                if (document != null && editorState.phase == editorPhase && !editorState.interactionLocked) {
                    StickerEdit stickerEdit = editorState.stickerEdit;
                    if ((stickerEdit == null ? null : stickerEdit.activeItem) == null && (stickerEdit == null || !stickerEdit.dragging)) {
                        VideoTextEditTransaction textEdit = editorState.textEdit;
                        if ((textEdit == null ? null : textEdit.activeItem) == null) {
                            ColorEditSession colorEdit = editorState.colorEdit;
                            if (colorEdit == null || !colorEdit.adjusting) {
                                if (playerHolder.currentPlayer().isPlaying()) {
                                    playerHolder.currentPlayer().setPlayWhenReady(false);
                                } else {
                                    // Restarts from 0 when playback ended (state 4, STATE_ENDED)
                                    // or the position is within 1 ms of the end: in a 5000 ms
                                    // document, position 4999 seeks to 0.
                                    if (playerHolder.currentPlayer().getPlaybackState() == 4 || editorState.positionMs >= document.getTotalDurationMs() - 1) {
                                        playerHolder.currentPlayer().seekTo(0L);
                                    }
                                    playerHolder.currentPlayer().setPlayWhenReady(true);
                                }
                                // The published position is clamped to 0..total-1, so a player
                                // position of 5000 in a 5000 ms document is stored as 4999.
                                boolean playing = playerHolder.currentPlayer().isPlaying();
                                state.update(null, VideoEditorState.copy(editorState, null, null, MathUtils.clamp(playerHolder.currentPlayer().getCurrentPosition(), 0L, document.getTotalDurationMs() - 1), playing, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, false, null, false, null, false, 33554419));
                            }
                        }
                    }
                }
                return unit;
            }
            case 22: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                MutableResult state = viewModel.stateFlow;
                // The open panel, checked in the order sticker, text, colour, gets this action
                // with flag true; with no panel open the history steps back with UNDO.
                if (((VideoEditorState) state.getValue()).stickerEdit != null) {
                    viewModel.stickerPanel.close(true);
                } else if (((VideoEditorState) state.getValue()).textEdit != null) {
                    viewModel.textPanel.handleCommand(new ApplyCommand(((VideoEditorState) state.getValue()).textEdit.id, new BackHistoryState(true)));
                } else if (((VideoEditorState) state.getValue()).colorEdit != null) {
                    viewModel.colorPanel.close(true);
                } else {
                    viewModel.applyHistory(PreviewOperation.UNDO, new HistoryStep((byte) 4));
                }
                return unit;
            }
            case 23: {
                VideoEditorViewModel viewModel = (VideoEditorViewModel) target;
                MutableResult state = viewModel.stateFlow;
                // Same panel order as mode 22, but with flag false, and REDO on the history when
                // no panel is open.
                if (((VideoEditorState) state.getValue()).stickerEdit != null) {
                    viewModel.stickerPanel.close(false);
                } else if (((VideoEditorState) state.getValue()).textEdit != null) {
                    viewModel.textPanel.handleCommand(new ApplyCommand(((VideoEditorState) state.getValue()).textEdit.id, new BackHistoryState(false)));
                } else if (((VideoEditorState) state.getValue()).colorEdit != null) {
                    viewModel.colorPanel.close(false);
                } else {
                    viewModel.applyHistory(PreviewOperation.REDO, new HistoryStep((byte) 3));
                }
                return unit;
            }
            case 24: {
                PreviewSession selection = ((VideoEditorViewModel) target).previewSession;
                PlayerSession playerHolder = selection.mediaSource;
                VideoEditorState editorState = ((VideoEditorState) selection.stateSupplier.get());
                // Scrubbing starts only in READY with a document, no colour edit, no active text
                // item, and no sticker drag or active sticker.
                if (editorState.document != null && editorState.phase == editorPhase && editorState.colorEdit == null) {
                    VideoTextEditTransaction textEdit = editorState.textEdit;
                    if ((textEdit == null ? null : textEdit.activeItem) == null) {
                        StickerEdit stickerEdit = editorState.stickerEdit;
                        if ((stickerEdit == null || !stickerEdit.dragging) && (stickerEdit == null ? null : stickerEdit.activeItem) == null) {
                            // ready records whether playback was running when the drag began,
                            // taken from the state or the player.
                            selection.ready = editorState.playing || playerHolder.currentPlayer().isPlaying();
                            selection.dragStartCallback.invoke();
                            selection.pendingDocument = editorState.document;
                            selection.pendingPosition = editorState.positionMs;
                            selection.scrubStartCallback.invoke();
                            // The state switches to DRAGGING before the player pauses and
                            // scrubbing turns on.
                            selection.stateSetter.send(VideoEditorState.copy(editorState, EditPhase.DRAGGING, null, 0L, false, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, false, null, false, null, false, 33554422));
                            playerHolder.currentPlayer().setPlayWhenReady(false);
                            playerHolder.setScrubbing(true);
                        }
                    }
                }
                return unit;
            }
            case 25: {
                PreviewSession selection = ((VideoEditorViewModel) target).previewSession;
                PlayerSession playerHolder = selection.mediaSource;
                PlaybackController playbackCursor = selection.playbackController;
                VideoEditorState editorState = ((VideoEditorState) selection.stateSupplier.get());
                VideoEditDocument document = editorState.document;
                if (document != null) {
                    VideoEditDocument trimSource = editorState.trimSourceDocument;
                    if (trimSource == null) {
                        // Without a stored trim source, one is built from the document.
                        trimSource = VideoUtils.createTrimSource(document);
                    }
                    if (editorState.phase == editorPhase && editorState.colorEdit == null && editorState.textEdit == null && editorState.stickerEdit == null) {
                        // Maps in the opposite direction from mode 11: from the document timeline
                        // onto the trim-source timeline.
                        ClipLocation segmentPosition = document.locate(editorState.positionMs);
                        long position = trimSource.toTimelinePosition(segmentPosition.sourcePositionMs, segmentPosition.clipId);
                        selection.ready = editorState.playing || playerHolder.currentPlayer().isPlaying();
                        selection.dragStartCallback.invoke();
                        selection.pendingDocument = document;
                        selection.pendingPosition = position;
                        selection.dragCursor = new SegmentCursor(document, trimSource, position);
                        selection.scrubStartCallback.invoke();
                        playerHolder.currentPlayer().setPlayWhenReady(false);
                        playerHolder.setScrubbing(true);
                        // The new state carries the trim source and switches to DRAGGING at the
                        // mapped position.
                        selection.stateSetter.send(VideoEditorState.copy(editorState, EditPhase.DRAGGING, null, position, false, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, false, null, false, trimSource, true, 8388594));
                        // The preview timeout restarts only if this request id still equals the
                        // seek generation and a target is pending, so a superseded seek starts no
                        // timer.
                        long requestId = playbackCursor.seekComposition(trimSource, position, PreviewOperation.TRIM, false, false, false).requestId;
                        if (!((Boolean) selection.previewBlocked.invoke()).booleanValue()) {
                            SeekState seekRequest = playbackCursor.playerState.seekState;
                            if (requestId == seekRequest.generation && seekRequest.pendingTarget() != null) {
                                TaskHolder previewRunner = selection.previewJob;
                                previewRunner.cancelJob();
                                previewRunner.fifth = Coroutines.launch((CoroutineScope) previewRunner.first, null, null, new PreviewTimeoutTask((byte) 3, requestId, null, previewRunner), 3);
                            }
                        }
                    }
                }
                return unit;
            }
            case 26:
                ((ThumbnailLoader) target).invalidate();
                return unit;
            case 27:
                ((VideoEditorViewModel) target).loadThumbnails();
                return unit;
            case 28:
                ((ThumbnailLoader) target).invalidate();
                return unit;
            default:
                ((VideoEditorViewModel) target).loadThumbnails();
                return unit;
        }
    }
}
