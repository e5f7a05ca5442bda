package unnamed;

import androidx.media3.common.Player;

/**
 * The video editor screen (VideoEditorContent composes it inside the editor theme): the editor
 * state with its preview player, export settings, music search, import busy flag and sticker
 * panel, and the handlers each control calls, bound to the view models and the activity (EditTask
 * kinds 3, 4, 0, 1: onClose, recordVideo, pickVideos, pickStickerImage). It composes a top bar,
 * the preview, the timeline and the tool row, whose tab picks the panel below it.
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
            button(() -> pickAudio.invoke(null), canImport, "\u6dfb\u52a0\u97f3\u4e50", composer);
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
                    Object closed = tool.getValue();
                    tool.setValue(picked == closed ? null : picked);
                    switchEdit(closed, tool.getValue(), editText, editColor);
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
        }
        if (tool.getValue() == ToolType.TEXT) {
            textPanel(state, editText, tool, composer);
        } else if (tool.getValue() == ToolType.FILTER) {
            colourPanel(state, editColor, (ActionState) composer);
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
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new float[values.length];
            composer.updateRememberedValue(remembered);
        }
        float[] last = (float[]) remembered;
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
