package unnamed;

/** The sticker layer's drawing settings; the layer draws stickers only while it has one. */
public final class StickerConfig {
}
