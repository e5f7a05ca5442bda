/*
 * Runs one of nine branches chosen by the kind byte fixed at construction, each casting p1 and the
 * receiver held by BaseHandler to that branch's types. The branches route audio edit intents and
 * track events into a video editor's state store, throttle haptic feedback and react to preview
 * playback errors and seek readiness. Others apply an edit intent to a document and show an error
 * message. Kind 0 builds a kind-5 handler bound to the intent and hands it to editDocument, so
 * kind 5 maps a document to its edited form. Kind 7 and the default branch both check a request id
 * against the seek state and the tracker's current seek id: 7 moves the UI to ERROR, and the
 * default moves it back out.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import androidx.media3.common.PlaybackException;
import kotlin.Unit;

public final class EditorEventHandler extends BaseHandler implements ActionHandler {

    /**
     * Selects the branch of handle; any value outside 0 to 7 takes the default branch.
     */
    public final byte kind;

    /**
     * The first six arguments go to BaseHandler unchanged. Kind 0 builds an instance with arity 1,
     * the intent as receiver, the applyTo name and descriptor, and kind 5.
     */
    public EditorEventHandler(int arity, Object receiver, Class ownerType, String name, String descriptor, int flags, byte kind) {
        super(arity, receiver, ownerType, name, descriptor, flags);
        this.kind = kind;
    }

    /**
     * The expected type of p1 depends on kind, and a wrong type throws ClassCastException. Most
     * branches return Unit.INSTANCE and kind 5 returns a document. An unexpected subtype or
     * ordinal is reported and returns null.
     */
    @Override
    public final Object handle(Object p1) {
        byte kind = this.kind;
        EditPhase ready = EditPhase.READY;
        // Starts at 0, HapticFeedbackConstants.LONG_PRESS, and kind 2 may switch it to 4.
        int feedbackConstant = 0;
        EditPhase dragging = EditPhase.DRAGGING;
        EditPhase preparing = EditPhase.PREPARING;
        // Starts at 1 and is cleared by kind 7 unless the state is dragging with a trim preview
        // active.
        int waitingWhileDragging = 1;
        Unit result = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                VideoAudioEditIntent intent = (VideoAudioEditIntent) p1;
                intent.getClass();
                VideoEditorViewModel viewModel = (VideoEditorViewModel) receiver;
                viewModel.getClass();
                // A disposed view model makes this branch a no-op that still returns Unit.
                if (!viewModel.disposed) {
                    SeekController stateStore = viewModel.seekController;
                    stateStore.getClass();
                    // A SelectIntent skips editDocument and is sent straight to the state setter.
                    // It is sent only when a document exists, SeekController.canEdit allows it,
                    // and some audio track has that id; both the empty-list check and the search
                    // loop end without sending otherwise.
                    if (intent instanceof SelectIntent) {
                        String trackId = ((SelectIntent) intent).trackId;
                        VideoEditorState state = (VideoEditorState) ((Predicate2) stateStore.stateSupplier).get();
                        VideoEditDocument document = state.document;
                        if (document != null && SeekController.canEdit(state)) {
                            Iterable tracks = (Iterable) document.audioTracks;
                            if (!(tracks instanceof Collection) || !((Collection) tracks).isEmpty()) {
                                Iterator iterator = tracks.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        return result;
                                    }
                                } while (!((VideoAudioTrack) iterator.next()).trackId.equals(trackId));
                                ((ChannelSender) stateStore.stateSetter)
                                        .send(VideoEditorState.copy(state, null, document.selectAudioTrack(trackId), 0L, false, null, null, null, null, false,
                                        false, null, null, null, false, null, null, null, null, null, null, false,
                                        null, false, null, false, 33554429));
                            }
                        }
                    } else {
                        // Every other intent is wrapped as a kind-5 handler bound to this intent
                        // and handed to editDocument.
                        viewModel.editDocument(null,
                                new EditorEventHandler(1, intent, VideoAudioEditIntents.class, "applyTo",
                                "applyTo(Lcom/brareto/social/videoeditor/VideoAudioEditIntent;Lcom/brareto/social/videoeditor/VideoEditDocument;)Lcom/brareto/social/videoeditor/VideoEditDocument;",
                                1, (byte) 5));
                    }
                }
                return result;
            }
            case 1: {
                String noTrackId = null;
                TrackEvent event = (TrackEvent) p1;
                event.getClass();
                VideoEditorViewModel viewModel = (VideoEditorViewModel) receiver;
                viewModel.getClass();
                if (!viewModel.disposed) {
                    SeekController stateStore = viewModel.seekController;
                    stateStore.getClass();
                    // Each event type maps to specific store or player calls; any other type is
                    // reported and returns null.
                    if (event instanceof SeekRequest) {
                        SeekRequest request = (SeekRequest) event;
                        stateStore.seekTo(request.positionMs, request.fromUser);
                    } else if (event instanceof PlaybackPositionEvent) {
                        VideoEditorState state = (VideoEditorState) ((Predicate2) stateStore.stateSupplier).get();
                        // A playback position moves the player only while an audio track is being
                        // moved and the event's track id matches that track's id.
                        if (state.phase == EditPhase.AUDIO_MOVING) {
                            AudioMove audioMove = state.audioMove;
                            String trackId = audioMove != null ? audioMove.trackId : noTrackId;
                            PlaybackPositionEvent positionEvent = (PlaybackPositionEvent) event;
                            if (Preconditions2.areEqual(trackId, positionEvent.trackId)) {
                                PlaybackBinding seekHelper = (PlaybackBinding) stateStore.playbackBinding;
                                long position = positionEvent.position;
                                VideoEditDocument document = state.document;
                                document.getClass();
                                // The position is clamped into 0 to total duration minus 1. For
                                // example, a total of 10000 with a position of 12000 seeks to
                                // 9999, and -50 seeks to 0.
                                long clampedPosition = MathUtil.clamp(position, 0L, document.getTotalDurationMs() - 1L);
                                PlayerSession player = (PlayerSession) seekHelper.player;
                                player.setScrubbing(true);
                                ((TaggedHolder) player.timing).getClass();
                                ((EditorController) seekHelper.seekTarget).seekTo(clampedPosition);
                            }
                        }
                    } else if (event instanceof RangeSeekEvent) {
                        RangeSeekEvent rangeEvent = (RangeSeekEvent) event;
                        stateStore.setRange(rangeEvent.start, rangeEvent.end, rangeEvent.fromUser, true);
                    } else if (event instanceof NewClipEvent) {
                        // One fresh random UUID string is passed to both seekTo and setRange for
                        // the new clip, so the two calls share that id.
                        String nextMessageId = UUID.randomUUID().toString();
                        nextMessageId.getClass();
                        NewClipEvent clipEvent = (NewClipEvent) event;
                        stateStore.seekTo(nextMessageId, clipEvent.source);
                        stateStore.setRange(nextMessageId, clipEvent.range, false, true);
                    } else {
                        LogUtils.reportUnexpected();
                        result = null;
                    }
                }
                return result;
            }
            case 2: {
                HapticEvent event = (HapticEvent) p1;
                event.getClass();
                HapticThrottle throttle = (HapticThrottle) receiver;
                throttle.getClass();
                long uptimeMillis = SystemClock.uptimeMillis();
                // Long.MIN_VALUE means no feedback has fired yet, so the first event always
                // passes. The time is stored before the ordinal check, so even a reported
                // unexpected event opens a new 80 ms window. For example, events at 0, 50 and 90
                // ms fire at 0, drop at 50 and fire at 90.
                long lastFeedbackMs = throttle.lastFeedbackMs;
                // At most one haptic feedback every 80 ms
                if (lastFeedbackMs == Long.MIN_VALUE || uptimeMillis - lastFeedbackMs >= 80L) {
                    throttle.lastFeedbackMs = uptimeMillis;
                    View view = throttle.view;
                    // Ordinal 0 keeps constant 0 (LONG_PRESS), and ordinal 1 uses 4
                    // (HapticFeedbackConstants.CLOCK_TICK).
                    int ordinal = event.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            LogUtils.reportUnexpected();
                            return null;
                        }
                        feedbackConstant = 4;
                    }
                    view.performHapticFeedback(feedbackConstant);
                }
                return result;
            }
            case 3: {
                PlaybackException error = (PlaybackException) p1;
                error.getClass();
                PlayerHolder handler = (PlayerHolder) receiver;
                handler.getClass();
                // Every error is logged before any check decides whether to reset.
                Log.e("VideoEditor", "Preview failed", error);
                // 1003 is PlaybackException.ERROR_CODE_TIMEOUT. Such an error is ignored while the
                // holder state is released or while the seek state still has a pending target.
                if (error.errorCode == 1003) {
                    if (handler.state.released) {
                        return result;
                    }
                    SeekState ticket = handler.tracker.playerState.seekState;
                    long ticketId = ticket.generation;
                    if (ticketId == ticketId && ticket.pendingTarget() != null) {
                        return result;
                    }
                }
                // Otherwise, unless releasedCheck returns true, a phase of PREPARING, READY or
                // DRAGGING triggers a reset. The timeout job is cancelled and frames are cleared,
                // then onReset and onRetry run in that order.
                if (!(Boolean) handler.releasedCheck.invoke()
                        && CollectionUtils.asList(new EditPhase[]{preparing, ready, dragging}).contains(handler.phaseSource.invoke())) {
                    handler.timeoutJob.cancelJob();
                    handler.frameLoader.clear();
                    handler.onReset.invoke();
                    handler.onRetry.invoke();
                }
                return result;
            }
            case 4: {
                long requestId = ((Number) p1).longValue();
                PlaybackController tracker = (PlaybackController) receiver;
                // Only the tracker's current seek id reaches nativeReadyCallback; any other id is
                // dropped.
                if (requestId == tracker.currentSeekId) {
                    tracker.nativeReadyCallback.handle(requestId);
                }
                return result;
            }
            case 5: {
                Object match = null;
                // Maps a document to the edited document. Clip edits act only on the selected clip,
                // and only when the target clip id equals the selected clip id; otherwise the
                // document comes back unchanged.
                VideoEditDocument mutation = (VideoEditDocument) p1;
                mutation.getClass();
                VideoAudioEditIntent intent = (VideoAudioEditIntent) receiver;
                intent.getClass();
                String selectedClipId = mutation.selectedClipId;
                List audioTracks = mutation.audioTracks;
                // Sets a fraction clamped to 0 to 1, so 1.4 becomes 1.0, on either the matching
                // selected clip or the audio track with the target id. An audio target with no
                // matching track returns the document unchanged, and an unknown target type is
                // reported and returns null.
                if (intent instanceof ProgressIntent) {
                    ProgressIntent progress = (ProgressIntent) intent;
                    float fraction = progress.fraction;
                    EditTarget target = progress.target;
                    if (target instanceof ClipTarget) {
                        if (Preconditions2.areEqual(selectedClipId, ((ClipTarget) target).clipId)) {
                            mutation = mutation.replaceClip(ClipItem.copy(mutation.getSelectedClip(), null, null, 0L, 0L, 0L, null, null, 0.0F, null, false,
                                    MathUtil.clamp(fraction, 0.0F, 1.0F), 0L, 0L, null, 491519));
                        }
                        return mutation;
                    }
                    if (target instanceof AudioTarget) {
                        String trackId = ((AudioTarget) target).trackId;
                        for (Object item : audioTracks) {
                            if (((VideoAudioTrack) item).trackId.equals(trackId)) {
                                match = item;
                                break;
                            }
                        }
                        VideoAudioTrack track = (VideoAudioTrack) match;
                        if (track == null) {
                            return mutation;
                        }
                        return mutation.replaceAudioTrack(VideoAudioTrack.copy$default(track, null, null, null, 0L, 0L, null, 0L, 0L, MathUtil.clamp(fraction, 0.0F, 1.0F), 0L, 0L,
                                false, 15359));
                    }
                    LogUtils.reportUnexpected();
                } else if (intent instanceof ProgressIntent2) {
                    ProgressIntent2 fadeInIntent = (ProgressIntent2) intent;
                    long fadeInMs = fadeInIntent.fadeMs;
                    EditTarget target = fadeInIntent.target;
                    if (target instanceof ClipTarget) {
                        if (Preconditions2.areEqual(selectedClipId, ((ClipTarget) target).clipId)) {
                            ClipItem selected = mutation.getSelectedClip();
                            long sourceDuration = selected.endMs - selected.startMs;
                            if (fadeInMs > sourceDuration) {
                                fadeInMs = sourceDuration;
                            }
                            long fadeOutMs = selected.originalFadeOutMs;
                            long remaining = sourceDuration - fadeInMs;
                            mutation = mutation.replaceClip(ClipItem.copy(selected, null, null, 0L, 0L, 0L, null, null, 0.0F, null, false, 0.0F, fadeInMs,
                                    fadeOutMs > remaining ? remaining : fadeOutMs, null, 327679));
                        }
                        return mutation;
                    }
                    if (target instanceof AudioTarget) {
                        String trackId = ((AudioTarget) target).trackId;
                        for (Object item : audioTracks) {
                            if (((VideoAudioTrack) item).trackId.equals(trackId)) {
                                match = item;
                                break;
                            }
                        }
                        VideoAudioTrack track = (VideoAudioTrack) match;
                        if (track == null) {
                            return mutation;
                        }
                        return mutation.replaceAudioTrack(track.trimmed(fadeInMs, track.fadeOutMs));
                    }
                    LogUtils.reportUnexpected();
                } else if (intent instanceof ProgressIntent3) {
                    ProgressIntent3 fadeOutIntent = (ProgressIntent3) intent;
                    long fadeOutMs = fadeOutIntent.fadeMs;
                    EditTarget target = fadeOutIntent.target;
                    if (target instanceof ClipTarget) {
                        if (Preconditions2.areEqual(selectedClipId, ((ClipTarget) target).clipId)) {
                            ClipItem selected = mutation.getSelectedClip();
                            long sourceDuration = selected.endMs - selected.startMs;
                            if (fadeOutMs > sourceDuration) {
                                fadeOutMs = sourceDuration;
                            }
                            long fadeInMs = selected.originalFadeInMs;
                            long remaining = sourceDuration - fadeOutMs;
                            mutation = mutation.replaceClip(ClipItem.copy(selected, null, null, 0L, 0L, 0L, null, null, 0.0F, null, false, 0.0F,
                                    fadeInMs > remaining ? remaining : fadeInMs, fadeOutMs, null, 327679));
                        }
                        return mutation;
                    }
                    if (target instanceof AudioTarget) {
                        String trackId = ((AudioTarget) target).trackId;
                        for (Object item : audioTracks) {
                            if (((VideoAudioTrack) item).trackId.equals(trackId)) {
                                match = item;
                                break;
                            }
                        }
                        VideoAudioTrack track = (VideoAudioTrack) match;
                        if (track == null) {
                            return mutation;
                        }
                        return mutation.replaceAudioTrack(track.trimmed(track.fadeInMs, fadeOutMs));
                    }
                    LogUtils.reportUnexpected();
                } else {
                    // Copies the enabled flag onto the selected clip only when the intent's clip
                    // id equals the selected clip id; there is no target type check here.
                    if (intent instanceof FadeIntent) {
                        FadeIntent fadeIntent = (FadeIntent) intent;
                        if (Preconditions2.areEqual(selectedClipId, fadeIntent.clipId)) {
                            boolean enabled = fadeIntent.enabled;
                            mutation = mutation.replaceClip(ClipItem.copy(mutation.getSelectedClip(), null, null, 0L, 0L, 0L, null, null, 0.0F, null, enabled, 0.0F, 0L,
                                    0L, null, 507903));
                        }
                        return mutation;
                    }
                    // Selects the requested track only if some track carries that id; otherwise
                    // the document is returned unchanged.
                    if (intent instanceof SelectIntent) {
                        Iterable tracks = (Iterable) audioTracks;
                        if (tracks instanceof Collection && ((Collection) tracks).isEmpty()) {
                            return mutation;
                        }
                        Iterator iterator = tracks.iterator();
                        String candidateId;
                        String selectedId;
                        do {
                            if (!iterator.hasNext()) {
                                return mutation;
                            }
                            candidateId = ((VideoAudioTrack) iterator.next()).trackId;
                            selectedId = ((SelectIntent) intent).trackId;
                        } while (!candidateId.equals(selectedId));
                        return mutation.selectAudioTrack(selectedId);
                    }
                    // Keeps each track whose id differs from the removed id, in a new list. If the
                    // removed track was selected, selection moves to the first remaining track, or
                    // to null when none remain. For example, with tracks a, b and c and b
                    // selected, removing b selects a.
                    if (intent instanceof RemoveIntent) {
                        String removedId = ((RemoveIntent) intent).trackId;
                        String selectedTrackId = mutation.selectedAudioTrackId;
                        Iterable tracks = (Iterable) audioTracks;
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : tracks) {
                            if (!((VideoAudioTrack) item).trackId.equals(removedId)) {
                                filtered.add(item);
                            }
                        }
                        if (Preconditions2.areEqual(selectedTrackId, removedId)) {
                            VideoAudioTrack next = (VideoAudioTrack) CollectionUtils.firstOrNull(filtered);
                            selectedTrackId = next != null ? next.trackId : null;
                        }
                        return VideoEditDocument.copy$default(mutation, null, null, null, 0L, null, filtered, null, null, selectedTrackId, 223);
                    }
                    // Toggles loop on a track with the intent's id, provided one such track is
                    // MUSIC. The copy receives the document total when loop turns on, otherwise
                    // min(timelineEndMs, timelineStartMs plus trimmed duration), raised to at
                    // least timelineStartMs plus 1. For example, start 2000, end 10000 and trimmed
                    // 3000 give 5000 when loop turns off.
                    if (intent instanceof SplitIntent) {
                        Iterable tracks = (Iterable) audioTracks;
                        if (tracks instanceof Collection && ((Collection) tracks).isEmpty()) {
                            return mutation;
                        }
                        Iterator iterator = tracks.iterator();
                        VideoAudioTrack candidate;
                        String candidateId;
                        String targetId;
                        // Only music tracks can have their looping toggled
                        do {
                            if (!iterator.hasNext()) {
                                return mutation;
                            }
                            candidate = (VideoAudioTrack) iterator.next();
                            candidateId = candidate.trackId;
                            targetId = ((SplitIntent) intent).trackId;
                        } while (!candidateId.equals(targetId) || candidate.kind != ClipType.MUSIC);
                        for (Object item : tracks) {
                            if (((VideoAudioTrack) item).trackId.equals(targetId)) {
                                match = item;
                                break;
                            }
                        }
                        VideoAudioTrack track = (VideoAudioTrack) match;
                        if (track == null) {
                            return mutation;
                        }
                        long newDuration = mutation.getTotalDurationMs();
                        long originalTimelineStart = track.timelineStartMs;
                        boolean loop = track.loop;
                        boolean turningOnLoop = !loop;
                        if (loop) {
                            newDuration = Math.min(track.timelineEndMs, track.getTrimmedDurationMs() + originalTimelineStart);
                        }
                        long minimumEnd = originalTimelineStart + 1L;
                        return mutation.replaceAudioTrack(VideoAudioTrack.copy$default(track, null, null, null, 0L, newDuration < minimumEnd ? minimumEnd : newDuration, null, 0L, 0L, 0.0F, 0L, 0L, turningOnLoop,
                                8127));
                    }
                    // The start is clamped to 0 to duration minus 1 and the end to start plus 1
                    // through duration, so the span is at least 1. Fade-in is then capped at the
                    // span, and fade-out at what fade-in leaves. For example, duration 8000, a
                    // request of -500 to 9000 and fades of 5000 and 4000 give start 0, end 8000,
                    // fade-in 5000 and fade-out 3000.
                    if (intent instanceof TrimIntent) {
                        TrimIntent trimIntent = (TrimIntent) intent;
                        String id = trimIntent.trackId;
                        long requestedStart = trimIntent.startMs;
                        long requestedEnd = trimIntent.endMs;
                        for (Object item : audioTracks) {
                            if (((VideoAudioTrack) item).trackId.equals(id)) {
                                match = item;
                                break;
                            }
                        }
                        VideoAudioTrack track = (VideoAudioTrack) match;
                        if (track == null) {
                            return mutation;
                        }
                        long start = MathUtil.clamp(requestedStart, 0L, track.durationMs - 1L);
                        long end = MathUtil.clamp(requestedEnd, start + 1L, track.durationMs);
                        long newFadeIn = track.fadeInMs;
                        long newTrimmedDuration = end - start;
                        if (newFadeIn > newTrimmedDuration) {
                            newFadeIn = newTrimmedDuration;
                        }
                        long newFadeOut = track.fadeOutMs;
                        long maxFadeOut = newTrimmedDuration - newFadeIn;
                        return mutation.replaceAudioTrack(VideoAudioTrack.copy$default(track, null, null, null, 0L, 0L, null, start, end, 0.0F, newFadeIn, newFadeOut > maxFadeOut ? maxFadeOut : newFadeOut,
                                false, 9471));
                    }
                    // Any other intent type is reported and returns null, the same outcome as an
                    // unknown target type above.
                    LogUtils.reportUnexpected();
                }
                return null;
            }
            case 6: {
                // A null message throws here, before showError is called.
                String message = (String) p1;
                message.getClass();
                ((VideoEditorViewModel) receiver).showError(message);
                return result;
            }
            case 7: {
                long requestId = ((Number) p1).longValue();
                VideoEditorViewModel viewModel = (VideoEditorViewModel) receiver;
                PlaybackController tracker = viewModel.playbackController;
                MutableResult uiState = viewModel.stateFlow;
                VideoEditorState value = (VideoEditorState) uiState.getValue();
                EditPhase phase = value.phase;
                // waitingWhileDragging stays 1 only while the phase is DRAGGING with a trim
                // preview active.
                if (phase != dragging || !value.trimPreviewActive) {
                    waitingWhileDragging = 0;
                }
                if (!viewModel.disposed) {
                    SeekState ticket = tracker.playerState.seekState;
                    long ticketId = ticket.generation;
                    // Only a request id equal to the seek state's generation is acted on; any
                    // other id is ignored.
                    if (requestId == ticketId) {
                        Long pending = ticket.pendingTarget();
                        // The preview is still pending: report a timeout
                        if (pending != null && (phase == preparing || waitingWhileDragging != 0)) {
                            // The id is kept in pendingSeek only if it is also the tracker's
                            // current seek id. The default branch uses that id to leave ERROR when
                            // the same request is later reported.
                            if (requestId == tracker.currentSeekId && requestId == ticketId && pending != null) {
                                tracker.pendingSeek = requestId;
                            }
                            // Clears the coordinator and the preview session's pending document,
                            // position and ready flag, drops pending play and scrubbing, and only
                            // then switches the state to ERROR with an error message.
                            viewModel.playbackCoordinator.clear();
                            PreviewSession session = viewModel.previewSession;
                            session.pendingDocument = null;
                            session.pendingPosition = null;
                            session.ready = false;
                            viewModel.pendingPlay = false;
                            viewModel.mediaSource.setScrubbing(false);
                            uiState.update(null,
                                    VideoEditorState.copy((VideoEditorState) uiState.getValue(), EditPhase.ERROR, null, 0L, false, null, null,
                                    "\u89c6\u9891\u9884\u89c8\u51c6\u5907\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5",
                                    null, false, false, null, null, null, false, null, null, null, null, null, null,
                                    false, null, false, null, false, 8388534));
                        }
                    }
                }
                return result;
            }
            default: {
                long requestId = ((Number) p1).longValue();
                VideoEditorViewModel viewModel = (VideoEditorViewModel) receiver;
                PlaybackController tracker = viewModel.playbackController;
                MutableResult uiState = viewModel.stateFlow;
                // Acts only when the view model is not disposed and the id is both the tracker's
                // current seek id and current in the seek state; the preview job is cancelled
                // first.
                if (!viewModel.disposed && requestId == tracker.currentSeekId && tracker.playerState.seekState.isCurrent(requestId)) {
                    viewModel.previewJob.cancelJob();
                    VideoEditorState value = (VideoEditorState) uiState.getValue();
                    EditPhase phase = value.phase;
                    Long failedRequestId;
                    // The phase changes only from PREPARING, or from ERROR when pendingSeek holds
                    // this same id. Otherwise, if the state is dragging with a trim preview
                    // active, the copy passes an empty string where kind 7 passes its error
                    // message.
                    if (phase != preparing && (phase != EditPhase.ERROR || (failedRequestId = tracker.pendingSeek) == null || failedRequestId.longValue() != requestId)) {
                        if (value.phase == dragging && value.trimPreviewActive) {
                            uiState.update(null,
                                    VideoEditorState.copy(value, null, null, 0L, false, null, null, "", null, false, false, null,
                                    null, null, false, null, null, null, null, null, null, false, null, false, null,
                                    false, 33554367));
                        }
                        return result;
                    }
                    // pendingPlay is consumed: it is cleared here and passed into the copy, and
                    // the current player is told to play when ready if it was set. The new phase
                    // is FRAME_CROPPING when a frame crop exists, otherwise READY.
                    boolean resume = viewModel.pendingPlay;
                    viewModel.pendingPlay = false;
                    uiState.update(null,
                            VideoEditorState.copy(value, value.frameCrop != null ? EditPhase.FRAME_CROPPING : ready, null, 0L, resume, null, null, "",
                            null, false, false, null, null, null, false, null, null, null, null, null, null, false,
                            null, false, null, false, 33554358));
                    if (resume) {
                        viewModel.mediaSource.currentPlayer().setPlayWhenReady(true);
                    }
                }
                return result;
            }
        }
    }
}
