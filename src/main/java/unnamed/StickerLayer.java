/*
 * Composes the sticker layer of a video editor. For the current document and playback position it
 * picks the stickers whose time range covers that position. It derives title, border, selection
 * and tap-enable flags from the edit phase and any active sticker or text edit, then draws all
 * layers with a pointer-input modifier. The tap handler, an OverlayCanvasCoroutine, is remembered
 * in the composer and rebuilt only when one of its five remembered inputs changes. With no
 * document it emits an empty group, and when the composer allows skipping it skips to the group
 * end.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StickerLayer implements FlowCollector2 {
    public final VideoEditorState $mediaState;
    public final boolean $interactive;
    public final ActionHandler $onTap;
    public final ViewState $viewState;
    public final ActionHandler $onDrag;

    public StickerLayer(VideoEditorState videoEditorState,
            ViewState viewState,
            boolean interactive,
            ActionHandler onTap,
            ActionHandler onDrag) {
        this.$mediaState = videoEditorState;
        this.$viewState = viewState;
        this.$interactive = interactive;
        this.$onTap = onTap;
        this.$onDrag = onDrag;
    }

    /**
     * obj2 is the composer and obj3 the changed bitmask; the scope argument is only null-checked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierProvider layerScope = (ModifierProvider) obj;
        ActionState actionState = (ActionState) obj2;
        int changed = (Integer) obj3;
        layerScope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // changed 16 gives (0, false) and changed 17 gives (1, true).
        if (actionState.shouldRecompose(changed & 1, (changed & 17) != 16)) {
            VideoEditorState videoEditorState = this.$mediaState;
            VideoEditDocument videoEditDocument = videoEditorState.document;
            StickerEdit stickerEdit = videoEditorState.stickerEdit;
            EditPhase editPhase = videoEditorState.phase;
            // Each branch opens its own group with a distinct key, so the composer keeps the empty
            // shape and the drawn shape apart.
            if (videoEditDocument == null) {
                actionState.startGroup(82305220);
                actionState.endGroup(false);
            } else {
                actionState.startGroup(82305221);
                StickerEdit currentStickerEdit = videoEditorState.stickerEdit;
                long positionMs = videoEditorState.positionMs;
                ViewState viewState = this.$viewState;
                // The document is updated first, with the sticker edit, the position, the view
                // map, whether the phase is not PREPARING, and the trim-preview flag.
                DelayUtils.updateDocument(videoEditDocument, currentStickerEdit, positionMs, viewState.map, editPhase != EditPhase.PREPARING, videoEditorState.trimPreviewActive, actionState, 0);
                VideoTextEditTransaction videoTextEditTransaction = videoEditorState.textEdit;
                long drawPositionMs = videoEditorState.positionMs;
                EditPhase readyPhase = EditPhase.READY;
                boolean showTitle;
                // Titles show when the layer is interactive in READY, or when a text edit exists
                // in READY or PREPARING. With neither condition met, showTitle is false.
                if ((this.$interactive && editPhase == readyPhase) || (videoTextEditTransaction != null && ArrayConverter.listOf(new EditPhase[]{readyPhase, EditPhase.PREPARING}).contains(editPhase))) {
                    showTitle = true;
                } else {
                    showTitle = false;
                }
                boolean showBorder;
                // Borders show in every phase except PREPARING.
                if (editPhase != EditPhase.PREPARING) {
                    showBorder = true;
                } else {
                    showBorder = false;
                }
                boolean editing = stickerEdit != null;
                List overlays;
                // During a sticker edit, the edit's overlays for this document replace the
                // document's own list, both for filtering and for drawing.
                if (stickerEdit != null) {
                    overlays = stickerEdit.overlaysOf(videoEditDocument);
                } else {
                    overlays = videoEditDocument.overlays;
                }
                ArrayList visibleStickers = new ArrayList();
                // Keep only stickers whose time range covers the current position
                for (Object next : (Iterable) overlays) {
                    ClipState clipState = (ClipState) next;
                    if (clipState.type == ItemType.STICKER) {
                        long start = clipState.start;
                        long end = clipState.end;
                        long currentMs = videoEditorState.positionMs;
                        // The range is half-open: with start 1000 and end 3000, a sticker shows at
                        // 1000 and 2999 ms but not at 3000.
                        if (start <= currentMs && currentMs < end) {
                            visibleStickers.add(next);
                        }
                    }
                }
                Map map = viewState.map;
                String selectedClipId = videoEditDocument.selectedOverlayId;
                String str;
                // A selected id is passed on only while a sticker edit is active and trim preview
                // is off. Otherwise no sticker counts as selected.
                if (stickerEdit == null) {
                    str = null;
                } else if (videoEditorState.trimPreviewActive) {
                    str = null;
                } else {
                    str = selectedClipId;
                }
                // The selected sticker's gesture as a press reads it: the gesture in progress is
                // the commit still pending (none once it has ended).
                VideoStickerGesture gesture = stickerEdit != null ? stickerEdit.gesture : null;
                // With no gesture, the ticket defaults to 0.
                ActiveStickerGesture selected = str == null ? null : new ActiveStickerGesture(gesture != null ? gesture.ticket : 0L, gesture);
                // Taps are off whenever viewState.interactive is set. Otherwise they follow the
                // same READY/PREPARING rules as titles, and a sticker edit with its picker open
                // does not enable them.
                boolean enabled = !viewState.interactive && ((this.$interactive && editPhase == readyPhase) || (stickerEdit != null && !stickerEdit.pickerOpen && ArrayConverter.listOf(new EditPhase[]{readyPhase, EditPhase.PREPARING}).contains(editPhase)));
                map.getClass();
                ActionHandler actionHandler = this.$onTap;
                actionHandler.getClass();
                MutableStateHolder stickersState = ComposeUtils.rememberState(visibleStickers, actionState);
                MutableStateHolder mapState = ComposeUtils.rememberState(map, actionState);
                MutableStateHolder selectedState = ComposeUtils.rememberState(selected, actionState);
                MutableStateHolder enabledState = ComposeUtils.rememberState(enabled, actionState);
                MutableStateHolder onTapState = ComposeUtils.rememberState(actionHandler, actionState);
                // Bitwise | rather than || makes every changed() call run each time, which keeps
                // the composer's slot reads in the same order on every recomposition.
                boolean anyChanged = actionState.changed(enabledState) | actionState.changed(stickersState) | actionState.changed(selectedState) | actionState.changed(mapState) | actionState.changed(onTapState);
                Object handler = actionState.rememberedValue();
                // EMPTY means nothing has been remembered yet, as on the first composition.
                // viewState.busy is captured when the handler is built but is not among the
                // compared inputs.
                if (anyChanged || handler == ComposerSentinels.EMPTY) {
                    handler = new OverlayCanvasCoroutine((State) enabledState, (State) selectedState, (State) stickersState, (State) mapState, (State) onTapState, viewState.busy);
                    actionState.updateRememberedValue(handler);
                }
                ModifierChain pointerModifier = PointerModifiers.pointerInput(LayoutScope.INSTANCE, Unit.INSTANCE, (PointerInputEventHandler) handler);
                // During a sticker edit, a copy of the document carrying the edit's overlay list
                // is drawn; otherwise the document itself is drawn. The drag handler and the
                // editing flag are passed along with the pointer modifier.
                Image.drawLayers(stickerEdit != null ? VideoEditDocument.copy$default(videoEditDocument, null, null, null, 0L, null, null, overlays, null, null, 447) : videoEditDocument, videoTextEditTransaction, drawPositionMs, showTitle, showBorder, this.$onDrag, pointerModifier, editing, actionState, 0);
                actionState.endGroup(false);
            }
        } else {
            actionState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
