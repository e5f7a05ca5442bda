/*
 * Sticker-panel logic for the video editor. It publishes a StickerPanelState through itemState and
 * its read-only view itemStateFlow, and starts two coroutines in the given scope on construction.
 * addItem does its work only when nothing is loading, the editor phase is READY, the open picker
 * belongs to the same item and, for a non-replacing item, fewer than 10 stickers are placed. It
 * then updates the panel state and launches ThumbnailCoroutine with the document, the item and the
 * callback.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class EditorViewModel {
    public StickerItem currentItem;
    public final CoroutineScope scope;
    public final VideoEditorViewModel repository;
    public final String sourceId;
    public final AudioMediaLoader options;
    public final MutableResult itemState;
    public final ReadOnlyState itemStateFlow;
    public Job job;
    /** The decoded images of the document's placed stickers (SuspendLambdaTask kind 18 loads them). */
    public final StickerEditorModel stickerModel = new StickerEditorModel(new StickerUiState());

    public EditorViewModel(CoroutineScope scope, VideoEditorViewModel repository, String sourceId, AudioMediaLoader options) {
        this.scope = scope;
        this.repository = repository;
        this.sourceId = sourceId;
        this.options = options;
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        this.itemState = StateFlows.create(new StickerPanelState(kotlin.collections.CollectionsKt.emptyList(), emptyMap, emptyMap, true, false, ""));
        // Observers read through itemStateFlow, which wraps this same itemState, so every
        // updateState is visible there.
        this.itemStateFlow = new ReadOnlyState(this.itemState);
        Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Only the first coroutine's Job is kept in job; the second one's is not stored.
        this.job = Coroutines.launch(scope, null, null, new CoroutineBlock(this, null, (byte) 23), 3);
        Coroutines.launch(scope, null, null, new SuspendLambdaTask(this, null, (byte) 18), 3);
    }

    public final void addItem(StickerItem item, e62 callback) {
        VideoEditorViewModel repository = this.repository;
        VideoEditorState videoEditorState = (VideoEditorState) repository.stateFlow.getValue();
        VideoEditDocument videoEditDocument = videoEditorState.document;
        StickerEdit stickerEdit = videoEditorState.stickerEdit;
        // Without a loaded document there is nothing to add to, so the call returns silently.
        if (videoEditDocument == null) {
            return;
        }
        MutableResult itemState = this.itemState;
        // If any condition fails, the call does nothing. The picker-key comparison comes before
        // pickerOpen, so stickerEdit is dereferenced only after its key matched item.
        if (!((StickerPanelState) itemState.getValue()).loading && videoEditorState.phase == EditPhase.READY
                && Preconditions2.areEqual(stickerEdit != null ? stickerEdit.pickerKey() : null, item) && stickerEdit.pickerOpen) {
            // Only items without a replaceTarget are checked against the sticker limit.
            if (item.replaceTarget == null) {
                Iterable overlays = (Iterable) videoEditDocument.overlays;
                int stickerCount = 0;
                // The isEmpty shortcut skips iteration on empty collections. Only STICKER overlays
                // are counted, and the negative check guards against int overflow of the count.
                if (!(overlays instanceof Collection) || !((Collection) overlays).isEmpty()) {
                    for (ClipState overlay : (Iterable<ClipState>) overlays) {
                        if (overlay.type == ItemType.STICKER && ++stickerCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: with 10 sticker overlays already placed, a new sticker is refused, an
                // error is shown through the repository and the panel state stays unchanged.
                if (stickerCount >= 10) {
                    repository.showError("最多添加 10 个贴纸");
                    return;
                }
            }
            // Mask 15 keeps the current values of the first four fields. The fifth field becomes
            // true and the string is reset to empty before the coroutine starts.
            itemState.updateState(null, StickerPanelState.copy((StickerPanelState) itemState.getValue(), null, null, null, false, true, "", 15));
            Coroutines.launch(this.scope, null, null, new ThumbnailCoroutine(this, videoEditDocument, item, callback, null, (byte) 1), 3);
        }
    }
}
