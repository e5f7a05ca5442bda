package unnamed;

/** Sticker edit event: copy the selected sticker, slightly offset. */
public final class StickerCopyRequested implements StickerEvent {
    public static final StickerCopyRequested INSTANCE = new StickerCopyRequested();

    private StickerCopyRequested() {
    }
}
