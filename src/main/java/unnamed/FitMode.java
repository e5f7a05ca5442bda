package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How video clips sit in the editor canvas; key is its name in the saved draft. */
public enum FitMode {
    FIT("fit"),
    FILL("fill"),
    /** Clips keep their own size and ratio (named by the first commit's effect chain). */
    ORIGINAL("original");

    public static final EnumEntries<FitMode> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    FitMode(String key) {
        this.key = key;
    }
}
