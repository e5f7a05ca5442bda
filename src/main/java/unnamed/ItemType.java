package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What an overlay layer of the video editor shows; key is its name in the saved draft. */
public enum ItemType {
    TEXT("text"),
    STICKER("sticker");

    public static final EnumEntries<ItemType> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    ItemType(String key) {
        this.key = key;
    }
}
