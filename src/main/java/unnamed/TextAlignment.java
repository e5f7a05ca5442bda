package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Horizontal alignment of a text overlay; key is its name in the saved draft. */
public enum TextAlignment {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    public static final EnumEntries<TextAlignment> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    TextAlignment(String key) {
        this.key = key;
    }
}
