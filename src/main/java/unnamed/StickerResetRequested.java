package unnamed;

/** Sticker edit event: reset the selected sticker's placement to its defaults. */
public final class StickerResetRequested implements StickerEvent {
    public static final StickerResetRequested INSTANCE = new StickerResetRequested();

    private StickerResetRequested() {
    }
}
