package unnamed;

import java.util.List;

/** A group of the video editor's sticker catalog: its id, its name and its stickers (VideoStickerCatalogItem). */
public final class StickerGroup {
    public final String id;
    public final String name;
    public final List items;

    public StickerGroup(String id, String name, List items) {
        this.id = id;
        this.name = name;
        this.items = items;
    }
}
