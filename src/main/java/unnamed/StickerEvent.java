package unnamed;

/** An event of the video editor's sticker edit, handled by VideoEditorViewModel.onStickerEvent. */
public interface StickerEvent {
}
