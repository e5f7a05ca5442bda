package unnamed;

/** Sticker edit event: the sticker edit is cancelled and ends whatever the editor's status. */
public final class StickerEditCancelled implements StickerEvent {
}
