package unnamed;

/** Sticker edit event: delete the selected sticker. */
public final class StickerDeleteRequested implements StickerEvent {
    public static final StickerDeleteRequested INSTANCE = new StickerDeleteRequested();

    private StickerDeleteRequested() {
    }
}
