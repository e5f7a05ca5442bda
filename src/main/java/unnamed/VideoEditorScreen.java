package unnamed;

import androidx.media3.common.Player;

/**
 * The video editor screen (VideoEditorContent composes it inside the editor theme): the editor
 * state with its preview player, export settings, music search, import busy flag and sticker
 * panel, and the handlers each control calls, bound to the view models and the activity (EditTask
 * kinds 3, 4, 0, 1: onClose, recordVideo, pickVideos, pickStickerImage). It composes a top bar,
 * the preview, the timeline and the tool row, whose tab picks the panel below it, then the music
 * panel while it is open.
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
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new MutableStateHolder(null);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder tool = (MutableStateHolder) remembered;
        // The music panel's track: the id of the track that music picked there becomes or replaces
        // (null: the panel is closed).
        remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new MutableStateHolder(null);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder music = (MutableStateHolder) remembered;
        // Top bar: close, undo and redo while there is history, export once the document is ready.
        row(composer, () -> {
            button(onClose, true, "\u5173\u95ed", composer);
            button(undo, ready && !state.history.undo.isEmpty(), "\u64a4\u9500", composer);
            button(redo, ready && !state.history.redo.isEmpty(), "\u91cd\u505a", composer);
            button(startExport, ready, "\u5bfc\u51fa", composer);
        });
        // The preview: the player of the current mode, and play or pause (held back while a colour
        // preview renders).
        composer.nodes.add(player);
        button(togglePlayback, document != null && !state.interactionLocked,
                state.playing ? "\u6682\u505c" : "\u64ad\u653e", composer);
        if (!state.message.isEmpty()) {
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
        // The tool row: a tab opens its panel below (again: closes it); rotate turns the selected clip at once.
        ComposeNodesKt.editorToolRow(ready, tool.getValue() == null ? ToolType.ROTATE : (ToolType) tool.getValue(), new ActionHandler() {
            @Override
            public Object handle(Object picked) {
                if (picked == ToolType.ROTATE) {
                    rotateSelected.invoke(-90);
                } else {
                    Object next = picked == tool.getValue() ? null : picked;
                    // The sticker tool edits stickers: a press that hits none opens the sticker edit;
                    // leaving the tool ends it.
                    if (next == ToolType.STICKER) {
                        editSticker.handle(new StickerPressed(0L, ""));
                    } else if (tool.getValue() == ToolType.STICKER) {
                        editSticker.handle(StickerEditClosed.INSTANCE);
                    }
                    tool.setValue(next);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, composer);
        Action closePanel = () -> {
            tool.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        if (tool.getValue() == ToolType.OVERLAY) {
            // The selected clip's actions: back, split at the playhead, speed, copy, replace, delete (never the only clip).
            EditActions.drawActionRow(ready, ready, document != null && document.clips.size() > 1, state.interactionLocked,
                    closePanel, () -> splitSelected.invoke(state.positionMs), () -> kotlin.Unit.INSTANCE, duplicateSelected,
                    pickVideos, removeSelected, (ActionState) composer, 0);
        } else if (tool.getValue() == ToolType.AUDIO && document != null) {
            audioPanel(state, ready, closePanel, music, editAudio, requestVoiceoverRecording, moveAudio, composer);
        } else if (tool.getValue() == ToolType.STICKER && document != null && state.stickerEdit != null) {
            stickerPanel(state, ready, stickers, editSticker, importBundledSticker, pickStickerImage, composer);
        }
        if (music.getValue() != null) {
            musicPanel(document, library, music, search, pickAudio, importLibraryAudio, composer);
        }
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
     * The audio tool's panel (AudioUtilsKt.RecordingToolbar): the root actions (original sound, add music, record a
     * voiceover, volume and fades of the selected track), a track's own (position, loop, replace, delete, trim) once
     * it is picked from the row of the document's tracks, and the recording row while a voiceover records.
     */
    private static void audioPanel(VideoEditorState state, boolean ready, Action closePanel, MutableStateHolder music,
            ActionHandler editAudio, Action requestVoiceoverRecording, ActionHandler moveAudio, Composer composer) {
        composer.startGroup(1130742805);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new MutableStateHolder(EditScope.ROOT);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder scope = (MutableStateHolder) remembered;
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
