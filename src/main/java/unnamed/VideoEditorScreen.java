package unnamed;

import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The video editor screen (VideoEditorContent composes it inside the editor theme): the editor
 * state with its preview player, export settings, music search, import busy flag and sticker
 * panel, and the handlers each control calls, bound to the view models and the activity (EditTask
 * kinds 3, 4, 0, 1: onClose, recordVideo, pickVideos, pickStickerImage). It composes a top bar,
 * the preview, the timeline and the tool row, whose tab picks the panel below it, then the music
 * panel while it is open, and the dialog that closing with unsaved edits or exporting opens.
 */
public final class VideoEditorScreen {
    private VideoEditorScreen() {
    }

    public static void render(VideoEditorState state, Player player, Action onClose, Action startExport,
            ExportSettings exportSettings, ActionHandler setExportSettings, Action cancelExport, Action retry,
            Action togglePlayback, Action undo, Action redo, Action beginDrag, Action beginTrim,
            Action exitTrimProjection, s62 trim, ActionHandler scrub, ActionHandler endDrag, Action loadThumbnails,
            ActionHandler requestThumbnailViewport, ActionHandler selectClip, Action removeSelected,
            Action duplicateSelected, ActionHandler splitSelected, Action recordVideo, Action pickVideos,
            ActionHandler pickAudio, SearchState library, boolean importBusy, ActionHandler search,
            s62 importLibraryAudio, Action requestVoiceoverRecording, ActionHandler editFrameCrop,
            ActionHandler editColor, ActionHandler rotateSelected, ActionHandler setSpeed,
            ActionHandler setPitchPolicy, ActionHandler editAudio, ActionHandler editText,
            StickerPanelState stickers, ActionHandler editSticker, ActionHandler importBundledSticker,
            Action retryStickers, Action pickStickerImage, Action windowChanged, Action refreshPreviewSurface,
            ActionHandler moveAudio, ActionHandler audioMoveFeedback, ActionState composer, int changed) {
        composer.startRestartGroup(-1583219117);
        VideoEditDocument document = state.document;
        EditPhase phase = state.phase;
        boolean ready = document != null && phase == EditPhase.READY;
        // The tool whose panel shows below the tool row (null: none), kept across compositions.
        MutableStateHolder tool = remember(composer, () -> new MutableStateHolder(null));
        // The dialog shown (null: none): DISCARD_DIALOG or EXPORT_DIALOG, kept across compositions.
        MutableStateHolder dialog = remember(composer, () -> new MutableStateHolder(null));
        // The music panel's track: the id of the track that music picked there becomes or replaces
        // (null: the panel is closed).
        MutableStateHolder music = remember(composer, () -> new MutableStateHolder(null));
        // Top bar: close (asking first while there are edits to undo), undo and redo while there is history,
        // export (through its dialog) once the document is ready.
        row(composer, () -> {
            button(() -> {
                if (state.history.undo.isEmpty()) {
                    return onClose.invoke();
                }
                dialog.setValue(DISCARD_DIALOG);
                return kotlin.Unit.INSTANCE;
            }, true, "\u5173\u95ed", composer);
            button(undo, ready && !state.history.undo.isEmpty(), "\u64a4\u9500", composer);
            button(redo, ready && !state.history.redo.isEmpty(), "\u91cd\u505a", composer);
            button(() -> {
                dialog.setValue(EXPORT_DIALOG);
                return kotlin.Unit.INSTANCE;
            }, ready, "\u5bfc\u51fa", composer);
        });
        preview(state, player, togglePlayback, editFrameCrop, editSticker, editText, retry, onClose, composer);
        // A failed preview's message shows in its error panel.
        if (!state.message.isEmpty() && phase != EditPhase.ERROR) {
            label(state.message, composer);
        }
        if (phase == EditPhase.EXPORTING) {
            Integer progress = state.progress;
            label(progress != null ? progress + "%" : "\u5bfc\u51fa\u4e2d", composer);
            button(cancelExport, true, "\u53d6\u6d88", composer);
        } else if (state.exportFailed) {
            button(retry, true, "\u91cd\u8bd5", composer);
        }
        // Adding material: videos from the gallery or the camera, music (a new track), a voiceover.
        boolean canImport = ready && !importBusy;
        row(composer, () -> {
            button(pickVideos, canImport, "\u6dfb\u52a0\u89c6\u9891", composer);
            button(recordVideo, canImport, "\u62cd\u6444", composer);
            button(() -> openMusic(music, null), canImport, "\u6dfb\u52a0\u97f3\u4e50", composer);
            button(requestVoiceoverRecording, ready, "\u914d\u97f3", composer);
        });
        if (importBusy) {
            label("\u5bfc\u5165\u4e2d", composer);
        }
        if (!library.message.isEmpty()) {
            label(library.message, composer);
        }
        if (!stickers.message.isEmpty()) {
            label(stickers.message, composer);
            button(retryStickers, !stickers.loading, "\u91cd\u8bd5", composer);
        }
        timeline(state, ready, beginDrag, beginTrim, exitTrimProjection, trim, scrub, endDrag, loadThumbnails,
                requestThumbnailViewport, selectClip, editSticker, moveAudio, audioMoveFeedback, editAudio, music, composer);
        // The tool row: a tab opens its panel below (again: closes it); rotate turns the selected clip at once.
        ComposeNodesKt.editorToolRow(ready, tool.getValue() == null ? ToolType.ROTATE : (ToolType) tool.getValue(), new ActionHandler() {
            @Override
            public Object handle(Object picked) {
                if (picked == ToolType.ROTATE) {
                    rotateSelected.invoke(-90);
                } else {
                    Object closed = tool.getValue();
                    Object next = picked == closed ? null : picked;
                    if (picked == ToolType.ASPECT && closed != picked) {
                        editFrameCrop.invoke(StartCropGesture.INSTANCE);
                    }
                    // The sticker tool edits stickers: a press that hits none opens the sticker edit;
                    // leaving the tool, or another tab after a press on the preview opened it, ends it.
                    if (next == ToolType.STICKER) {
                        editSticker.handle(new CanvasBeginEvent(0L, ""));
                    } else if (closed == ToolType.STICKER || state.stickerEdit != null) {
                        editSticker.handle(StickerEditClosed.INSTANCE);
                    }
                    tool.setValue(next);
                    switchEdit(closed, next, editText, editColor);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, composer);
        Action closePanel = () -> {
            tool.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        if (tool.getValue() == ToolType.OVERLAY) {
            clipPanel(state, ready, closePanel, splitSelected, duplicateSelected, pickVideos, removeSelected, setSpeed,
                    setPitchPolicy, composer);
        } else if (tool.getValue() == ToolType.ASPECT) {
            cropActions(state, editFrameCrop, closePanel, composer);
        } else if (tool.getValue() == ToolType.TEXT) {
            textPanel(state, editText, tool, composer);
        } else if (tool.getValue() == ToolType.FILTER) {
            colourPanel(state, editColor, (ActionState) composer);
        } else if (tool.getValue() == ToolType.AUDIO && document != null) {
            audioPanel(state, ready, closePanel, music, editAudio, requestVoiceoverRecording, moveAudio, composer);
        } else if (tool.getValue() == ToolType.STICKER && document != null && state.stickerEdit != null) {
            stickerPanel(state, ready, stickers, editSticker, importBundledSticker, pickStickerImage, composer);
        }
        if (music.getValue() != null) {
            musicPanel(document, library, music, search, pickAudio, importLibraryAudio, composer);
        }
        dialogs(state, exportSettings, setExportSettings, startExport, onClose, dialog, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                render(state, player, onClose, startExport, exportSettings, setExportSettings, cancelExport, retry,
                        togglePlayback, undo, redo, beginDrag, beginTrim, exitTrimProjection, trim, scrub, endDrag,
                        loadThumbnails, requestThumbnailViewport, selectClip, removeSelected, duplicateSelected,
                        splitSelected, recordVideo, pickVideos, pickAudio, library, importBusy, search,
                        importLibraryAudio, requestVoiceoverRecording, editFrameCrop, editColor, rotateSelected,
                        setSpeed, setPitchPolicy, editAudio, editText, stickers, editSticker, importBundledSticker,
                        retryStickers, pickStickerImage, windowChanged, refreshPreviewSurface, moveAudio,
                        audioMoveFeedback, (ActionState) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The timeline, in its own group (what it remembers keeps its place): the clip strip, where a tap selects the
     * clip; the playhead strip, where a drag scrubs and a tap seeks; the ruler; and the selected clip's trim strip,
     * its source with a handle at each end whose drag trims that end and whose release commits the trim, and, while the trim shows
     * the clips' whole sources, its end; a lane per sticker, whose range's edges or whole range a drag moves, and per audio
     * track, which a long press picks up to drag along, then the 添加音频 row, which opens the music panel for a new track.
     */
    private static void timeline(VideoEditorState state, boolean ready, Action beginDrag, Action beginTrim,
            Action exitTrimProjection, s62 trim, ActionHandler scrub, ActionHandler endDrag, Action loadThumbnails,
            ActionHandler requestThumbnailViewport, ActionHandler selectClip, ActionHandler editSticker,
            ActionHandler moveAudio, ActionHandler audioMoveFeedback, ActionHandler editAudio, MutableStateHolder music,
            Composer composer) {
        VideoEditDocument shown = state.displayDocument();
        if (shown == null || state.document == null) {
            return;
        }
        composer.startGroup(-1218300418);
        Controller controller = remember(composer, () -> new Controller(0.0f));
        // The timeline's layout as the playhead strip's gesture reads it.
        MutableStateHolder layoutHolder = remember(composer, () -> new MutableStateHolder(null));
        // Each clip's place on the timeline, with its first thumbnail (frame 0, asked for through the viewport request).
        ArrayList<ClipListEntry> items = new ArrayList<>();
        ArrayList<FrameRequest> frameRequests = new ArrayList<>();
        Map<Object, Object> thumbnails = new HashMap<>();
        long end = 0L;
        for (Object item : shown.clips) {
            ClipItem clip = (ClipItem) item;
            long start = end;
            end += clip.getDurationMs();
            items.add(new ClipListEntry(clip.id, start, end, clip.id));
            frameRequests.add(new FrameRequest(clip.id, List.of(0)));
            List<?> frames = (List<?>) state.thumbnailsByClip.get(clip.id);
            if (frames != null && !frames.isEmpty() && frames.get(0) != null) {
                thumbnails.put(clip.id, frames.get(0));
            }
        }
        requestThumbnailViewport.handle(frameRequests);
        // The clip strip: a LazyRow of one item per clip, keyed by its id.
        Layouts.lazyRow(new NestedTransformAction(items, shown, state.positionMs, ready, selectClip, thumbnails), composer);
        if (state.thumbnailError) {
            button(loadThumbnails, ready, "\u91cd\u8f7d\u7f29\u7565\u56fe", composer);
        }
        // The timeline spans the screen's width at zoom 1, the playhead at its middle; it follows the position
        // unless a scrub moves it.
        float width = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
        TimelineLayout layout = TimelineLayouts.withZoom(width, controller.zoom.level(), shown.getTotalDurationMs());
        if (!controller.scrubbing) {
            controller.seekTo(state.positionMs, layout);
        }
        layoutHolder.setValue(layout);
        ComposeNodesKt.timelineStrip(items, shown.selectedClipId, controller, layoutHolder, ready, beginDrag,
                scrub, () -> endDrag.invoke(true), composer);
        MediaUtils2.TimelineRuler(layout.duration, layout, controller.scroll.position(), EmptyModifier.INSTANCE,
                (ActionState) composer, 0);
        // A sticker's lane shows the range its timing gesture has reached.
        int stickers = 0;
        for (Object each : state.stickerEdit != null ? state.stickerEdit.overlaysOf(state.document) : state.document.overlays) {
            ClipState sticker = (ClipState) each;
            if (sticker.type == ItemType.STICKER) {
                ComposeNodesKt.stickerLane(sticker, "\u8d34\u7eb8 " + ++stickers, controller, layout, ready, editSticker, composer);
            }
        }
        for (int i = 0; i < shown.audioTracks.size(); i++) {
            VideoAudioTrack track = (VideoAudioTrack) shown.audioTracks.get(i);
            ComposeNodesKt.audioLane(shown, track, "\u97f3\u8f68 " + (i + 1), (Waveform) state.audioWaveforms.get(track.trackId),
                    state.audioMove != null ? state.audioMove.trackId : null, controller, layout, moveAudio, audioMoveFeedback,
                    () -> editAudio.handle(new SelectIntent(track.trackId)), composer);
        }
        ComposeNodesKt.addAudioSection(() -> openMusic(music, null), composer);
        ClipItem clip = state.document.getSelectedClip();
        long source = clip.sourceDurationMs > 0L ? clip.sourceDurationMs : clip.endMs;
        ComposeNodesKt.trimStrip(clip.startMs, clip.endMs, clip.minDuration(), source, ready, beginTrim, trim, endDrag, composer);
        // After a trim the timeline shows the clips' whole sources until the trim is done.
        if (state.trimPreviewActive) {
            button(exitTrimProjection, ready, "\u5b8c\u6210\u88c1\u526a", composer);
        }
        composer.endRestartGroup();
    }

    /**
     * The clip tool's panel, in its own group (what it remembers keeps its place): the selected clip's actions (back,
     * split at the playhead, speed, copy, replace, delete, never the only clip), and the speed choices that speed
     * opens: the speeds and the pitch policy.
     */
    private static void clipPanel(VideoEditorState state, boolean ready, Action closePanel, ActionHandler splitSelected,
            Action duplicateSelected, Action pickVideos, Action removeSelected, ActionHandler setSpeed,
            ActionHandler setPitchPolicy, Composer composer) {
        composer.startGroup(1603345183);
        MutableStateHolder speeds = remember(composer, () -> new MutableStateHolder(false));
        VideoEditDocument document = state.document;
        EditActions.drawActionRow(ready, ready, document != null && document.clips.size() > 1, state.interactionLocked,
                closePanel, () -> splitSelected.invoke(state.positionMs), () -> {
                    speeds.setValue(!(Boolean) speeds.getValue());
                    return kotlin.Unit.INSTANCE;
                }, duplicateSelected, () -> ((ActionHandler) pickVideos).handle(true), removeSelected, (ActionState) composer, 0);
        if ((Boolean) speeds.getValue() && document != null) {
            ClipItem clip = document.getSelectedClip();
            row(composer, () -> {
                for (String speed : new String[] {"0.5", "1", "2", "3"}) {
                    float value = Float.parseFloat(speed);
                    button(() -> setSpeed.invoke(value), ready && clip.speed != value, speed + "x", composer);
                }
                button(() -> setPitchPolicy.invoke(PitchPolicy.MAINTAIN), ready && clip.pitchPolicy != PitchPolicy.MAINTAIN,
                        "\u4fdd\u6301\u97f3\u8c03", composer);
            });
        }
        composer.endRestartGroup();
    }

    /** The dialog that asks before unsaved edits are dropped. */
    private static final String DISCARD_DIALOG = "discard";
    /** The dialog that confirms the export with its settings. */
    private static final String EXPORT_DIALOG = "export";
    /** The height of the preview, in dp (as NodeViews shows the player). */
    private static final float PREVIEW_HEIGHT = 200.0F;

    /**
     * The preview: the player overlay (the player of the current mode, which a tap plays or pauses, held
     * back while a colour preview renders; while cropping, the crop box whose handles drag through
     * editFrameCrop; the sticker layer, whose stickers editSticker moves), the moved audio track's start
     * while one moves, and the error panel when the preview failed (retry, or close).
     */
    private static void preview(VideoEditorState state, Player player, Action togglePlayback, ActionHandler editFrameCrop,
            ActionHandler editSticker, ActionHandler editText, Action retry, Action onClose, ActionState composer) {
        // The player as the overlay takes it: one wrapper for each player, kept across compositions.
        java.util.Map<Player, unnamed.Player> players = remember(composer, java.util.IdentityHashMap::new);
        unnamed.Player overlayPlayer = players.computeIfAbsent(player, unnamed.Player::new);
        // The sticker layer's images by sticker id.
        ViewState layer = remember(composer, () -> new ViewState(new java.util.HashMap<>()));
        VideoEditDocument document = state.document;
        TimelineUtils.renderPlayerOverlay(overlayPlayer, PREVIEW_HEIGHT, LayoutScope.INSTANCE, false,
                document != null && !state.interactionLocked, togglePlayback,
                document != null ? document.canvas : new CanvasSettings(31), state.phase == EditPhase.PREPARING ? 0.5F : 1.0F,
                state.frameCrop, editFrameCrop, togglePlayback,
                new StickerLayer(state, layer, true, editSticker, editText), composer, 0);
        AudioMove move = state.audioMove;
        if (move != null && document != null) {
            Object track = null;
            for (Object candidate : document.audioTracks) {
                if (((VideoAudioTrack) candidate).trackId.equals(move.trackId)) {
                    track = candidate;
                    break;
                }
            }
            TimelineUtils.showClipHintOverlay(new AudioMoveOverlayState(new MutableStateHolder(track), new MutableStateHolder(null)),
                    new Range2(0.0F, 0.0F), 1.0F, composer, 0);
        }
        if (state.phase == EditPhase.ERROR) {
            VideoEditorUtils.VideoPreviewErrorPanel(state.message, onClose, retry, LayoutScope.INSTANCE, composer, 0);
        }
    }

    /** The frame crop's panel while a crop is open: cancel it, or apply it to the clip; either closes the panel. */
    private static void cropActions(VideoEditorState state, ActionHandler editFrameCrop, Action closePanel, Composer composer) {
        if (state.frameCrop == null) {
            return;
        }
        row(composer, () -> {
            button(() -> {
                editFrameCrop.invoke(CancelCropGesture.INSTANCE);
                return closePanel.invoke();
            }, true, "\u53d6\u6d88\u88c1\u526a", composer);
            button(() -> {
                editFrameCrop.invoke(ApplyCropGesture.INSTANCE);
                return closePanel.invoke();
            }, state.phase == EditPhase.FRAME_CROPPING, "\u5e94\u7528\u88c1\u526a", composer);
        });
    }

    /**
     * The dialog shown (ContentPanel): the discard dialog drops the edits, clearing the draft of the view model (startExport's
     * receiver) and then closing the screen (SuspendLambdaTask kind 17); the export dialog changes the export settings and
     * starts the export.
     */
    private static void dialogs(VideoEditorState state, ExportSettings exportSettings, ActionHandler setExportSettings,
            Action startExport, Action onClose, MutableStateHolder dialog, Composer composer) {
        Object shown = dialog.getValue();
        if (shown == null) {
            return;
        }
        Action dismiss = () -> {
            dialog.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        VideoEditorViewModel viewModel = (VideoEditorViewModel) ((BaseHandler) startExport).getBoundReceiver();
        Action discard = () -> {
            Coroutines.launch(viewModel.scope, null, null, new SuspendLambdaTask(viewModel, onClose, null, (byte) 17), 3);
            return kotlin.Unit.INSTANCE;
        };
        ComposeNodesKt.ContentPanel(state, shown == DISCARD_DIALOG, shown == EXPORT_DIALOG, exportSettings, setExportSettings,
                dismiss, discard, dismiss, startExport, composer);
    }

    /**
     * A tab closed the tool closed and opened the tool opened: the text or colour edit of the one closed is applied
     * (the view model's closeActiveTool, editColor's receiver), the text edit (with a new text) or the colour edit
     * of the one opened starts.
     */
    private static void switchEdit(Object closed, Object opened, ActionHandler editText, ActionHandler editColor) {
        if (closed == ToolType.TEXT || closed == ToolType.FILTER) {
            ((VideoEditorViewModel) ((BaseHandler) editColor).getBoundReceiver()).closeActiveTool();
        }
        if (opened == ToolType.TEXT) {
            editText.invoke(new FlushCommand(null));
        } else if (opened == ToolType.FILTER) {
            editColor.invoke(StartColorEdit.INSTANCE);
        }
    }

    /**
     * The text tool: over the open text edit, its bar (cancel, done), the field its input is typed in, a button that
     * opens the input on the selected text, and its panel, each sending its ops to editText as the edit's commands
     * (closing the edit closes the tool); below, the texts of the video.
     */
    private static void textPanel(VideoEditorState state, ActionHandler editText, MutableStateHolder tool, Composer composer) {
        VideoTextEditTransaction edit = state.textEdit;
        android.content.res.Resources screen = android.content.res.Resources.getSystem();
        if (edit != null) {
            boolean enabled = !state.interactionLocked;
            ActionHandler onEvent = new ActionHandler() {
                @Override
                public Object handle(Object op) {
                    editText.invoke(new ApplyCommand(edit.id, (EditOp) op));
                    if (op instanceof SetActiveOp) {
                        tool.setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            };
            ComposeHelpers.textEditorBar(edit, enabled, onEvent, composer, 0);
            // The preview's width (dp) scales the text as the video shows it.
            VisibilityHelper.drawStyledText(ModifierProvider.INSTANCE, edit, screen.getConfiguration().screenWidthDp,
                    onEvent::invoke, composer, 0);
            if (edit.input == null && edit.findTextLayer() != null) {
                button(() -> onEvent.invoke(ClearTextOp.INSTANCE), enabled, "\u7f16\u8f91", composer);
            }
            ComposeHelpers.textEditorPanel(edit, enabled, onEvent, composer, 0);
        }
        AudioUtilsKt.TextItemList(state.previewDocument(), edit, new Range2(0f, screen.getDisplayMetrics().widthPixels),
                new Controller(0f), !state.interactionLocked, editText, composer, 0);
    }

    /** The colour rows of AdjustChannel's channels, in its order: -100 to 100 each. */
    private static final SegmentRange[] CHANNELS = {
        new SegmentRange(0, "\u4eae\u5ea6", -100f, 100f, 0), new SegmentRange(1, "\u5bf9\u6bd4\u5ea6", -100f, 100f, 0),
        new SegmentRange(2, "\u9971\u548c\u5ea6", -100f, 100f, 0), new SegmentRange(3, "\u8272\u6e29", -100f, 100f, 0),
        new SegmentRange(4, "\u8272\u8c03", -100f, 100f, 0), new SegmentRange(5, "\u9ad8\u5149", -100f, 100f, 0),
        new SegmentRange(6, "\u9634\u5f71", -100f, 100f, 0)};

    /**
     * The colour tool: a labelled slider row per channel of the open colour edit; a drag sets the channel, its end
     * sets the last value again as a checkpoint of the edit.
     */
    private static void colourPanel(VideoEditorState state, ActionHandler editColor, ActionState composer) {
        ColorEditSession edit = state.colorEdit;
        if (edit == null) {
            return;
        }
        VideoColorSettings settings = edit.settings;
        float[] values = {settings.brightness, settings.contrast, settings.saturation, settings.temperature, settings.tint,
            settings.highlights, settings.shadows};
        // The last value each row's drag gave, kept across compositions.
        float[] last = remember(composer, () -> new float[values.length]);
        for (AdjustChannel channel : AdjustChannel.values()) {
            int row = channel.ordinal();
            MediaUtils.drawSelectableItem(CHANNELS[row], values[row], !edit.useDefault, new ActionHandler() {
                @Override
                public Object handle(Object dragging) {
                    if (!(Boolean) dragging) {
                        editColor.invoke(new ColorEditUpdate(edit.id, new AdjustAction(new ChannelAdjustment(channel, last[row], true))));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }, new ActionHandler() {
                @Override
                public Object handle(Object value) {
                    last[row] = (Float) value;
                    editColor.invoke(new ColorEditUpdate(edit.id, new AdjustAction(new ChannelAdjustment(channel, last[row], false))));
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
        }
    }

    /**
     * The audio tool's panel (AudioUtilsKt.RecordingToolbar): the root actions (original sound, add music, record a
     * voiceover, volume and fades of the selected track), a track's own (position, loop, replace, delete, trim) once
     * it is picked from the row of the document's tracks, and the recording row while a voiceover records.
     */
    private static void audioPanel(VideoEditorState state, boolean ready, Action closePanel, MutableStateHolder music,
            ActionHandler editAudio, Action requestVoiceoverRecording, ActionHandler moveAudio, Composer composer) {
        composer.startGroup(1130742805);
        MutableStateHolder scope = remember(composer, () -> new MutableStateHolder(EditScope.ROOT));
        VideoEditDocument document = state.document;
        if (scope.getValue() == EditScope.ROOT) {
            row(composer, () -> {
                for (int i = 0; i < document.audioTracks.size(); i++) {
                    String trackId = ((VideoAudioTrack) document.audioTracks.get(i)).trackId;
                    button(() -> {
                        editAudio.handle(new SelectIntent(trackId));
                        scope.setValue(EditScope.TRACK);
                        return kotlin.Unit.INSTANCE;
                    }, ready, "\u97f3\u8f68 " + (i + 1), composer);
                }
            });
        }
        AudioUtilsKt.RecordingToolbar(document, (EditScope) scope.getValue(), ready, state.phase == EditPhase.RECORDING,
                new ActionHandler() {
                    @Override
                    public Object handle(Object picked) {
                        scope.setValue(picked);
                        return kotlin.Unit.INSTANCE;
                    }
                }, closePanel, editAudio, () -> openMusic(music, null), new ActionHandler() {
                    @Override
                    public Object handle(Object track) {
                        return openMusic(music, ((VideoAudioTrack) track).trackId);
                    }
                }, requestVoiceoverRecording, state.positionMs, new ActionHandler() {
                    // The position row's new start for the selected track, which keeps its length.
                    @Override
                    public Object handle(Object start) {
                        for (Object each : document.audioTracks) {
                            VideoAudioTrack track = (VideoAudioTrack) each;
                            if (track.trackId.equals(document.selectedAudioTrackId)) {
                                long from = (Long) start;
                                moveAudio.handle(new RangeSeekEvent(from, from + track.getTimelineDurationMs(), true));
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }, new ActionHandler() {
                    // The position row places the track at once: no drag of it begins or ends.
                    @Override
                    public Object handle(Object trackId) {
                        return kotlin.Unit.INSTANCE;
                    }
                }, state.phase == EditPhase.FINALIZING_RECORDING, composer, 0, 0);
        composer.endRestartGroup();
    }

    /** Opens the music panel for the track trackId, or for a new music track when it is null. */
    private static Object openMusic(MutableStateHolder music, String trackId) {
        music.setValue(trackId != null ? trackId : "music-" + java.util.UUID.randomUUID().toString().substring(0, 8));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The music panel (MediaUtils2.MusicPanel) for the track music holds: the library's search (Dart's
     * searchAudioLibrary) and its songs, one of which is downloaded into the track, or an import from the device.
     */
    private static void musicPanel(VideoEditDocument document, SearchState library, MutableStateHolder music,
            ActionHandler search, ActionHandler pickAudio, s62 importLibraryAudio, Composer composer) {
        String trackId = (String) music.getValue();
        boolean replacing = false;
        for (Object each : document != null ? document.audioTracks : java.util.Collections.emptyList()) {
            replacing |= ((VideoAudioTrack) each).trackId.equals(trackId);
        }
        Callback0 close = () -> {
            music.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        MediaUtils2.MusicPanel(library, replacing, new Callback1() {
            @Override
            public Object handle(Object query) {
                return search.handle(query);
            }
        }, () -> {
            close.invoke();
            return pickAudio.handle(trackId);
        }, new Callback1() {
            @Override
            public Object handle(Object song) {
                close.invoke();
                return importLibraryAudio.invoke(trackId, song);
            }
        }, close, (ActionState) composer, 0);
    }

    /**
     * The sticker tool's panel, while the sticker edit is open: the document's stickers (StateFactory.kt's StickerList,
     * a tap selects one) and the picker, which adds a bundled sticker or an image from the device.
     */
    private static void stickerPanel(VideoEditorState state, boolean ready, StickerPanelState stickers,
            ActionHandler editSticker, ActionHandler importBundledSticker, Action pickStickerImage, Composer composer) {
        StickerEdit edit = state.stickerEdit;
        ComposeNodesKt.StickerList(state.document, stickers.thumbnails, ready && !edit.pickerOpen, state.positionMs,
                new ActionHandler() {
                    @Override
                    public Object handle(Object stickerId) {
                        return editSticker.handle(new StickerSelected((String) stickerId));
                    }
                }, composer);
        if (!edit.pickerOpen) {
            button(() -> editSticker.handle(new StickerPickerToggled(edit.requestId, true, false)), ready,
                    "\u6dfb\u52a0\u8d34\u7eb8", composer);
            return;
        }
        boolean canAdd = ready && !stickers.adding;
        for (Object each : stickers.items) {
            StickerGroup group = (StickerGroup) each;
            label(group.name, composer);
            row(composer, () -> {
                for (Object item : group.items) {
                    button(() -> importBundledSticker.handle(item), canAdd, ((VideoStickerCatalogItem) item).label, composer);
                }
            });
        }
        row(composer, () -> {
            button(pickStickerImage, canAdd, "\u76f8\u518c", composer);
            button(() -> editSticker.handle(new StickerPickerToggled(edit.requestId, false, false)), true,
                    "\u53d6\u6d88", composer);
        });
    }

    /** remember { init() }: the value kept at this place of the composition, made by init the first time. */
    @SuppressWarnings("unchecked")
    private static <T> T remember(Composer composer, Action init) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return (T) value;
    }

    /** A text button with its label. */
    private static void button(Action onClick, boolean enabled, String text, Composer composer) {
        Buttons.textButton(onClick, null, enabled, null, null, null,
                (ComposableContent) (c, f) -> {
                    label(text, (Composer) c);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /** A line of text. */
    private static void label(String text, Composer composer) {
        Dialog2.text(text, null, 0L, 0L, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** A row of the nodes that content emits. */
    private static void row(Composer composer, Runnable content) {
        composer.createNode(ComposeNodeState.constructor);
        composer.apply(RowPolicies.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                androidx.compose.ui.Alignment.Companion.getTop(), composer, 0), ComposeNodeFactory.setMeasurePolicy);
        content.run();
        composer.end(true);
    }
}
