package unnamed;

/** Sticker edit event: the user closes the sticker edit, keeping its changes. */
public final class StickerEditClosed implements StickerEvent {
    public static final StickerEditClosed INSTANCE = new StickerEditClosed();

    private StickerEditClosed() {
    }
}
