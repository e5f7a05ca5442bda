package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The font of a text overlay; key is its name in the saved draft. */
public enum OverlayFont {
    SYSTEM("system");

    public static final EnumEntries<OverlayFont> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    OverlayFont(String key) {
        this.key = key;
    }
}
