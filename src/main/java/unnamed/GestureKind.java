package unnamed;

/** What a sticker gesture edits: the sticker on the canvas, or its time range on the timeline. */
public enum GestureKind {
    CANVAS,
    TIMING
}
