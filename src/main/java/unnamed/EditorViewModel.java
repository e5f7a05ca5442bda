package unnamed;

import java.util.Collection;

public final class EditorViewModel {
    public StickerItem currentItem;
    public final ol0 scope;
    public final VideoEditorViewModel repository;
    public final String sourceId;
    public final ProjectConfig options;
    public final jf5 itemState;
    public final ei4 itemStateFlow;
    public se5 job;

    public EditorViewModel(ol0 scope, VideoEditorViewModel repository, String sourceId, ProjectConfig options) {
        this.scope = scope;
        this.repository = repository;
        this.sourceId = sourceId;
        this.options = options;
        qk1 emptyMap = qk1.a;
        this.itemState = tl3.d(new StickerPanelState(pk1.a, emptyMap, emptyMap, true, false, ""));
        this.itemStateFlow = new ei4(this.itemState);
        // job is still null inside the constructor, so this cancel never runs here.
        qs2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.a(null);
        }
        // Two coroutines start in scope; only the first is kept in job.
        this.job = ic3.o0(scope, null, null, new CoroutineBlock(this, null, (byte) 23), 3);
        ic3.o0(scope, null, null, new SuspendLambdaTask(this, null, (byte) 18), 3);
    }

    public final void addItem(StickerItem item, e62 callback) {
        VideoEditorViewModel repository = this.repository;
        VideoEditorState videoEditorState = (VideoEditorState) repository.history.a.getValue();
        VideoEditDocument videoEditDocument = videoEditorState.document;
        StickerEdit stickerEdit = videoEditorState.stickerEdit;
        if (videoEditDocument == null) {
            return;
        }
        jf5 itemState = this.itemState;
        // Proceeds only when the panel is not loading, the phase is READY and the open sticker
        // edit holds this same item.
        if (!((StickerPanelState) itemState.getValue()).loading && videoEditorState.phase == EditPhase.READY
                && vq2.m(stickerEdit != null ? stickerEdit.item() : null, item) && stickerEdit.open) {
            // Only an item without replaceTarget adds a sticker, so only those count against the
            // limit.
            if (item.replaceTarget == null) {
                Iterable overlays = (Iterable) videoEditDocument.overlays;
                int stickerCount = 0;
                if (!(overlays instanceof Collection) || !((Collection) overlays).isEmpty()) {
                    for (ClipState overlay : (Iterable<ClipState>) overlays) {
                        if (overlay.type == ItemType.STICKER && ++stickerCount < 0) {
                            i73.e0();
                            throw null;
                        }
                    }
                }
                // At 10 existing stickers the add is refused with an error.
                if (stickerCount >= 10) {
                    repository.showError("最多添加 10 个贴纸");
                    return;
                }
            }
            // The state is replaced before the coroutine launches, so a later call sees the new
            // panel state.
            itemState.g(null, StickerPanelState.copy((StickerPanelState) itemState.getValue(), null, null, null, false, true, "", 15));
            ic3.o0(this.scope, null, null, new ThumbnailCoroutine(this, videoEditDocument, item, callback, null, (byte) 1), 3);
        }
    }
}
