package unnamed;

/**
 * Sticker edit event: the sticker picker of request requestId opens or closes; replaceSelection
 * opens it to replace the selected sticker.
 */
public final class StickerPickerToggled implements StickerEvent {
    public final long requestId;
    public final boolean open;
    public final boolean replaceSelection;

    public StickerPickerToggled(long requestId, boolean open, boolean replaceSelection) {
        this.requestId = requestId;
        this.open = open;
        this.replaceSelection = replaceSelection;
    }
}
