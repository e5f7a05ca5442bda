package unnamed;

/** Sticker edit event: fit the selected sticker to the canvas. */
public final class StickerFitRequested implements StickerEvent {
    public static final StickerFitRequested INSTANCE = new StickerFitRequested();

    private StickerFitRequested() {
    }
}
